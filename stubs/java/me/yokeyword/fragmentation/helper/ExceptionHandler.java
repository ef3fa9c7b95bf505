// Stands in for Fragmentation's ExceptionHandler.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {

    void onException(Exception e);
}
