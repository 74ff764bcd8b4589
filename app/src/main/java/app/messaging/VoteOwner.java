/*
 * Holds a VoteHolder child; null when the tree has none.
 */
package app.messaging;

public interface VoteOwner {
    VoteHolder getVoteHolder();
}
