/*
 * Exposes the wrapped tree's URI through FieldReaders.readUri, the same way UriNode20 does.
 */
package app.messaging;

public final class UriHolderNode2 extends BaseModel2 implements UriHolderFields {
    @Override
    public String getUri() {
        return FieldReaders.readUri(this);
    }

    public UriHolderNode2(ElementNode tree) {
        super(tree);
    }
}
