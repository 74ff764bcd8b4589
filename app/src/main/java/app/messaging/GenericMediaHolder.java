/*
 * Wraps the generic-media object of an attachment for Attachment4. getMedia returns a
 * MediaUriHolder2, or null when the field is absent.
 */
package app.messaging;

public final class GenericMediaHolder extends BaseModel2 implements MediaSource4 {
    @Override
    public MediaUriSource getMedia() {
        ElementNode node = tree.getObjectField(959546145);
        if (node != null) {
            return new MediaUriHolder2(node);
        }
        return null;
    }

    public GenericMediaHolder(ElementNode node) {
        super(node);
    }
}
