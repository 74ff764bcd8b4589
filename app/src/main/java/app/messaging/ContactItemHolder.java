/*
 * Reads its child with getTreeOfType, naming the expected MNetContactItem type, and wraps a
 * non-null result in a ContactItem; otherwise it returns null.
 */
package app.messaging;

public final class ContactItemHolder extends BaseModel2 implements ThumbnailSource {
    @Override
    public ScoreDetailsModel getThumbnail() {
        ElementNode h = ModelRuntime.getTreeOfType("MNetContactItem", 760568278);
        if (h != null) {
            return new ContactItem(h);
        }
        return null;
    }

    public ContactItemHolder(ElementNode h) {
        super(h);
    }
}
