/*
 * What a TimelineHolderA keeps beside a media3 Timeline; the holder only stores it.
 */
package app.messaging;

public interface TimelineInfo {
}
