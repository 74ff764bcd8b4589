/*
 * Models a tree node holding child nodes and leaf entries, with id lookups over both lists.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public final class FlatTableNode extends FlatTableEntry {

    public List childNodes;
    public List leafNodes;
    public long nodeId;

    @Override
    public String toString() {
        // Joins the formatted id, the leaf list, table string 409 and the child list; both lists
        // must be non-null.
        return StringConcat.concat(formatId(super.elementId), " leaves: ", Arrays.toString(leafNodes.toArray()), StringTable.lookupString(409), Arrays.toString(childNodes.toArray()));
    }

    /**
     * Scans linearly and returns the first child whose elementId matches, or null. Each element is
     * cast as it is visited, so any non-node element throws before a later match.
     */
    public FlatTableNode findChildById(int id) {
        List children = childNodes;
        for (int i = 0, n = children.size(); i < n; i++) {
            FlatTableNode child = (FlatTableNode) children.get(i);
            if (((FlatTableEntry) child).elementId == id) {
                return child;
            }
        }
        return null;
    }

    /**
     * Same first-match scan over leafNodes; returns null when none matches.
     */
    public FlatTableLeafRef findLeafById(int id) {
        List leaves = leafNodes;
        for (int i = 0, n = leaves.size(); i < n; i++) {
            FlatTableLeafRef leaf = (FlatTableLeafRef) leaves.get(i);
            if (((FlatTableEntry) leaf).elementId == id) {
                return leaf;
            }
        }
        return null;
    }
}
