/*
 * A playback monitor event for a downloaded media segment (Code61Source reports code 61 for it).
 */
package app.messaging;

public final class SegmentEvent {
}
