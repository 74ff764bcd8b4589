/*
 * getChecksumHolder wraps a child element in a new CursorInfo without a null check, so it never
 * returns null itself.
 */
package app.messaging;

public final class CursorInfoRef extends BaseModel2
    implements ChecksumOwner {

    @Override
    public ChecksumHolder getChecksumHolder() {
        ElementNode element = MessagingHelpers2.getNonNullChild(tree, -496456794);
        return new CursorInfo(element);
    }

    public CursorInfoRef(ElementNode element) {
        super(element);
    }
}
