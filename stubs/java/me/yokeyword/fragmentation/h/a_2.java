// Stands in for Fragmentation's ExceptionHandler (short name h.a_2).
package me.yokeyword.fragmentation.h;

public interface a_2 {

    /** onException */
    void a(Exception e);
}
