/*
 * Wraps the node returned by MutableIntState.getMediaRef as a MediaHolder16, or returns null;
 * ImageListItem reaches its media the same way.
 */
package app.messaging;

public final class MediaHolderHolder extends BaseModel2 implements MediaHolderModel3 {
    @Override
    public MediaModel8 getMediaHolder() {
        ElementNode ref = MutableIntState.getMediaRef(this);
        if (ref != null) {
            return new MediaHolder16(ref);
        }
        return null;
    }

    public MediaHolderHolder(ElementNode model) {
        super(model);
    }
}
