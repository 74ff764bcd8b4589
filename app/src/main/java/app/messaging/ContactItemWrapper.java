/*
 * Takes its child from BaseModel2.getDefaultTree instead of a keyed read, and wraps a non-null
 * result in a ContactItemHolder; otherwise it returns null.
 */
package app.messaging;

public final class ContactItemWrapper extends BaseModel2 implements ThumbnailHolder3 {
    @Override
    public ThumbnailSource getThumbnailSource() {
        ElementNode h = BaseModel2.getDefaultTree(this);
        if (h != null) {
            return new ContactItemHolder(h);
        }
        return null;
    }

    public ContactItemWrapper(ElementNode h) {
        super(h);
    }
}
