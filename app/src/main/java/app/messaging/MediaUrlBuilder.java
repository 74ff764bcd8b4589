/*
 * The service (id 19) that builds the keys and urls of media: buildKey makes the key of a
 * message's media from its id and the thread's and the message's keys.
 */
package app.messaging;

public interface MediaUrlBuilder {
    String buildKey(Long id, String threadKey, String messageKey);
}
