/*
 * The key of a message's media: the thread's and the message's keys and the media's id, from
 * which MessageKeyFormatter has a MediaUrlBuilder build the media's key.
 */
package app.messaging;

public final class VideoSize {
    public String threadKey;
    public String messageKey;
    public Long id;
}
