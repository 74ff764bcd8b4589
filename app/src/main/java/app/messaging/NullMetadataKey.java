/*
 * Stateless ComposerFactory with a shared INSTANCE, used as a key carrying no fields.
 */
package app.messaging;

public final class NullMetadataKey implements ComposerFactory {
    public static final NullMetadataKey INSTANCE = new NullMetadataKey(0);

    public NullMetadataKey() {
    }

    public NullMetadataKey(int i) {
    }
}
