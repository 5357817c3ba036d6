/*
 * Stand-in for the outside tree-search library that tree.NodeChildren and tree.RecursiveNodeChildren plug into
 * (not served by any registry): only the callback type they implement.
 */
package search;

public final class TreeSearch {
    private TreeSearch() {
    }

    /** Hands the search the children of one node. */
    public interface ChildrenSource {
        Iterable children(Object node);
    }
}
