/*
 * Reads one string field from the node on each call to getSubtitle.
 */
package app.messaging;

public final class UrlNode6 extends BaseModel2 implements TextLeafBase {
    public UrlNode6(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getSubtitle() {
        return treeReader.getStringField(116079);
    }
}
