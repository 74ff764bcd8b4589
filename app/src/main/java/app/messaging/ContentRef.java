/*
 * A reference to a piece of content (a message, a media item, ...) that ranges and timed media
 * point into.
 */
package app.messaging;

public class ContentRef {
    public Object content;
}
