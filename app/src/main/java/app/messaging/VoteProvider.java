/*
 * Holds the voted item of a thread edge or a flag reference.
 */
package app.messaging;

public interface VoteProvider {
    VoteItem getVote();
}
