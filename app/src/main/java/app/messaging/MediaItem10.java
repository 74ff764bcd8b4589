/*
 * Describes one media entry for MediaBase: a UriHolder19 source, a MediaKind5 enum, a playable
 * boolean, and the superclass id and name. MediaHolder13.getMedia returns it.
 */
package app.messaging;

public final class MediaItem10 extends TreeWithGraphQL implements MediaBase {
    public MediaItem10(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.MediaBase
    public final UriHolder3 getSource() {
        // Uses getNonNullTree with the class and one integer, whereas the optional children
        // elsewhere use the keyed getCachedNullableTree.
        return (UriHolder3) super.getNonNullTree(UriHolder19.class, -997170515);
    }

    @Override // app.messaging.MediaBase
    public final MediaKind5 getMediaType() {
        return (MediaKind5) super.getCachedEnum(-1518188409, MediaKind5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.MediaBase
    public final boolean isPlayable() {
        return super.getBooleanValue(1565553213);
    }

    @Override // app.messaging.MediaBase
    public final String getId() {
        return super.getId();
    }

    @Override // app.messaging.MediaBase
    public final String getName() {
        return super.getName();
    }
}
