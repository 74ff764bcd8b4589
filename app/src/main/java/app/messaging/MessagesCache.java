/*
 * A user session's cache of threads and their messages, as the holders of the session keep it.
 */
package app.messaging;

public class MessagesCache {
}
