/*
 * Joins a MediaHolder13, which leads to MediaItem10, with a UriSource3 for MediaSetBase. The
 * holder comes from the keyed getCachedNullableTree and the source from getTreeRef with the class
 * and one integer.
 */
package app.messaging;

public final class MediaSet extends TreeWithGraphQL implements MediaSetBase {
    public MediaSet(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.MediaSetBase
    public final MediaHolderBase getMediaHolder() {
        return (MediaHolderBase) super.getCachedNullableTree(323795845, MediaHolder13.class, 1798046920);
    }

    @Override // app.messaging.MediaSetBase
    public final UriHolder4 getSource() {
        return (UriHolder4) super.getTreeRef(UriSource3.class, 70835901);
    }
}
