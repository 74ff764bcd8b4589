/*
 * Key of the metadata that a thread info keeps: REPLY_KEY is the key under which it keeps the
 * send request that a reply answers (found with findByKey).
 */
package app.messaging;

public class RequestKey implements ComposerFactory {
    public static final RequestKey REPLY_KEY = new RequestKey();
}
