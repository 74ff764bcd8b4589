/*
 * Uses the same lookup constant as GenericMediaHolder but wraps the child as UriHolderD2 for
 * MediaAttachment4. It returns null when the field is absent.
 */
package app.messaging;

public final class GenericMediaHolderB extends BaseModel2 implements GenericMediaSource {
    @Override
    public MediaUriSource2 getMedia() {
        ElementNode node = tree.getObjectField(959546145);
        if (node != null) {
            return new UriHolderD2(node);
        }
        return null;
    }

    public GenericMediaHolderB(ElementNode node) {
        super(node);
    }
}
