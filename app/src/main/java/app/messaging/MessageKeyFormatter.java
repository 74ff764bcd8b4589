/*
 * Builds a media key by passing a VideoSize's id, thread key and message key, in that order, to
 * the MediaUrlBuilder registered under service slot 19.
 */
package app.messaging;

public abstract class MessageKeyFormatter {
    public static String formatMessageKey(VideoSize videoSize) {
        String threadKey = videoSize.threadKey;
        String messageKey = videoSize.messageKey;
        Long id = videoSize.id;
        MediaUrlBuilder mediaUrlBuilder = (MediaUrlBuilder) ServiceLocator3.getService(19);
        return mediaUrlBuilder.buildKey(id, threadKey, messageKey);
    }
}
