/*
 * Memberless ComposerFactory whose INSTANCE is the lookup key for message image previews.
 */
package app.messaging;

public final class ThreadMetadataSpec implements ComposerFactory {
    public static final ThreadMetadataSpec INSTANCE = new ThreadMetadataSpec(0);

    public ThreadMetadataSpec() {}

    public ThreadMetadataSpec(int i) {}
}
