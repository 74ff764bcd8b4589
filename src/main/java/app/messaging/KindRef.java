/*
 * getChecksum always wraps a child element in a new KindNode, with no null check on what the
 * helper returns.
 */
package app.messaging;

public final class KindRef extends BaseModel2
    implements ChecksumProvider {

    @Override
    public KindHolder3 getChecksum() {
        ElementNode element = MessagingHelpers2.getNonNullChild(tree, 80218325);
        return new KindNode(element);
    }

    public KindRef(ElementNode element) {
        super(element);
    }
}
