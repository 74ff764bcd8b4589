/*
 * Maps a long time to another long, steered by forward and strict flags.
 */
package app.messaging;

public interface TimeAdjuster {
    long adjustTime(long time, boolean forward, boolean strict);
}
