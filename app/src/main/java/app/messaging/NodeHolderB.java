/*
 * Same three strings as NodeHolder, but its child is a UriView2 through getNodeB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NodeHolderB extends GraphNode {
    default UriView2 getNodeB() {
        return null;
    }
    default String getText() {
        return null;
    }
    default String getId() {
        return null;
    }
    default String getName() {
        return null;
    }

    default ImmutableList getChildren() {
        return null;
    }
    default NodeHolderA getNodeHolderA() { return null; }
}
