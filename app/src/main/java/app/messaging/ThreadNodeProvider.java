/*
 * A thread node as ThreadEdgeNode.getVote gives it: its id and its resolved flag wrapper.
 */
package app.messaging;

public interface ThreadNodeProvider {
    FlagHolder48 getResolvedFlagWrapper();

    String getId();
}
