/*
 * Three flags, raw items, a ThreadNode and a ThreadNodeB, and a ProfileNodeB child, each read on
 * its own.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileHolder extends GraphNode {
    ThreadNodeB getThreadNodeB();
    ImmutableList getItems();
    boolean isFlagA();
    boolean isFlagB();
    ProfileNodeB getProfileNodeB();
    ThreadNode getThreadNode();
    boolean isFlagC();
}
