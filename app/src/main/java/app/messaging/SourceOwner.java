/*
 * Wraps the link node found by BaseModel2.getLinkedNode as a Source, or returns null when the
 * node has no link.
 */
package app.messaging;

public final class SourceOwner extends BaseModel2 implements UriSourceHolder {

    @Override
    public UriSource2 getUriSource() {
        ElementNode elementNode = BaseModel2.getLinkedNode(this);
        if (elementNode != null) {
            return new Source(elementNode);
        }
        return null;
    }

    public SourceOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
