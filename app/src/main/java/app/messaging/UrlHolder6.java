/*
 * Looks up the child named "ExternalUrl" with its key and wraps it as UrlNode6, returning null
 * when no such node exists.
 */
package app.messaging;

public final class UrlHolder6 extends BaseModel2 implements LeafHolderBase {
    public UrlHolder6(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final TextLeafBase getLeaf() {
        ElementNode namedNode = this.treeReader.getNamedNode("ExternalUrl", 514783620);
        if (namedNode != null) {
            return new UrlNode6(namedNode);
        }
        return null;
    }
}
