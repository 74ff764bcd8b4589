/*
 * Holds a VoteProvider child; null when the tree has none.
 */
package app.messaging;

public interface VoteHolder {
    VoteProvider getVoteProvider();
}
