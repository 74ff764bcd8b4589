/*
 * Same three strings as NodeHolder, but its child is a UriView2 through getNodeB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NodeHolderB extends GraphNode {
    UriView2 getNodeB();
    String getText();
    String getId();
    String getName();

    default ImmutableList getChildren() {
        return null;
    }
}
