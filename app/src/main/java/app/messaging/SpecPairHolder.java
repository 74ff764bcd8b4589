/*
 * Reaches both a StoryHolder and a SpecNodeB from a single node.
 */
package app.messaging;

public interface SpecPairHolder extends GraphNode {
    StoryHolder getStoryHolder();
    SpecNodeB getSpecNode();
}
