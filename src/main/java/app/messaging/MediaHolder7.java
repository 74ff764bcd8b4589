/*
 * Returns the timeout as a MediaNode15 child, read through getCachedNullableTree and cast to
 * MediaInfo.
 */
package app.messaging;

public final class MediaHolder7 extends GraphQlTree implements TimeoutProvider {
    public MediaHolder7(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public MediaInfo getTimeout() {
        return (MediaInfo) getCachedNullableTree(1457445091, MediaNode15.class, 1043648864);
    }
}
