/*
 * Stateless icon provider shared as one instance; AnrAttachmentSelector uses it.
 */
package app.messaging;

public final class PassthroughFactory implements MessageIconProvider {
    public static final PassthroughFactory INSTANCE = new PassthroughFactory(0);

    public PassthroughFactory() {
    }

    public PassthroughFactory(int unused) {
    }
}
