// Stands in for Fragmentation's ISupportFragment: a fragment that SupportActivity can load and find.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
