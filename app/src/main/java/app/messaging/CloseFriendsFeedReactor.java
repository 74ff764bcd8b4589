/*
 * Someone who reacted in the close friends feed, as the feed's list states and pair holders keep
 * them.
 */
package app.messaging;

public class CloseFriendsFeedReactor {
    /** The reacting user's id. */
    public String userId;
    /** Whether the reaction is still live; the filtered reactors keep only the active ones. */
    public boolean active;
}
