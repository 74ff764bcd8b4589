/*
 * The key under which a message carries its ExtrasHolder (MessageThreadInfo.findByKey).
 */
package app.messaging;

public final class ExtrasKey implements ComposerFactory {
    public static final ExtrasKey KEY = new ExtrasKey();
}
