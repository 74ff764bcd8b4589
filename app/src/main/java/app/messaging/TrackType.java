/*
 * The kind of a media track: video or audio. A TrackSelector selects tracks by it and a
 * composition is built from tracks of each kind.
 */
package app.messaging;

public enum TrackType {
    VIDEO,
    AUDIO
}
