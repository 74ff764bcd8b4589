/*
 * Someone who reacted in the close friends feed, as the feed's list states and pair holders keep
 * them.
 */
package app.messaging;

public class CloseFriendsFeedReactor {
}
