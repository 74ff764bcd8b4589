/*
 * The player's source of one media representation (its session and settings), as a player
 * manager hands it out and a cached-segment lookup reads it.
 */
package app.messaging;

public class RepresentationSource {
}
