/*
 * Adapts TreeNodes.childrenOf to TreeSearch.ChildrenSource; each node is cast to Node, so any
 * other type throws ClassCastException.
 */
package tree;

import model.Node;
import search.TreeSearch;

class NodeChildren implements TreeSearch.ChildrenSource
{
    public static final NodeChildren instance = new NodeChildren();

    public NodeChildren()
    {
    }

    @Override
    public Iterable children(final Object node)
    {
        return TreeNodes.childrenOf((Node) node);
    }

}
