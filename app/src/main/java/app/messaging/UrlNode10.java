/*
 * Reads one string field of the wrapped element node by integer key and returns it unchanged.
 */
package app.messaging;

public final class UrlNode10 extends BaseModel2 implements UrlNode10Api {
    @Override
    public String getUrl() {
        return node.getStringValue(-1676993315);
    }

    public UrlNode10(ElementNode elementNode) {
        super(elementNode);
    }
}
