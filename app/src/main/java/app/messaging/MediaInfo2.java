/*
 * The media that its holder keeps as given.
 */
package app.messaging;

public class MediaInfo2 {
}
