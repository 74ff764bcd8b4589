/*
 * What is known about a media stream that a playback context names as its parent.
 */
package app.messaging;

public class StreamInfo2 {
}
