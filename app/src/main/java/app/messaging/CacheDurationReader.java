/*
 * Reads how much of a cached media segment is already on disk, for the player's cached-segment
 * lookups; it is bundled with the representation it reads for and that segment index.
 */
package app.messaging;

public class CacheDurationReader {
}
