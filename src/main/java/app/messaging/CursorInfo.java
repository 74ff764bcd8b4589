/*
 * Wraps the element from BaseModel2.getOwnChild in a KindRef, and returns null when that helper
 * yields no element.
 */
package app.messaging;

public final class CursorInfo extends BaseModel2
    implements ChecksumHolder {

    @Override
    public ChecksumProvider getChecksumProvider() {
        ElementNode element = BaseModel2.getOwnChild(this);
        return element != null ? new KindRef(element) : null;
    }

    public CursorInfo(ElementNode element) {
        super(element);
    }
}
