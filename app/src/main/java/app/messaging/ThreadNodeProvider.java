/*
 * A thread node as ThreadEdgeNode.getVote gives it: its id and its resolved flag wrapper; it is the
 * voted item of a VoteProvider.
 */
package app.messaging;

public interface ThreadNodeProvider extends VoteItem {
    FlagHolder48 getResolvedFlagWrapper();

    String getId();
}
