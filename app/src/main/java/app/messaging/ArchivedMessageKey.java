/*
 * The key under which a message thread carries its archived-message entry (MessageThreadInfo.findByKey).
 */
package app.messaging;

public final class ArchivedMessageKey implements ComposerFactory {
    public static final ArchivedMessageKey INSTANCE = new ArchivedMessageKey();
}
