/*
 * The media that a typed prompt starts from, named by its id.
 */
package app.messaging;

public final class MediaSource7 {
    public String id;
}
