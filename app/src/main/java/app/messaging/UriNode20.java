/*
 * Exposes the wrapped tree's URI, read through the shared FieldReaders.readUri helper.
 */
package app.messaging;

public final class UriNode20 extends BaseModel2 implements UriFields {
    @Override
    public String getUri() {
        return FieldReaders.readUri(this);
    }

    public UriNode20(ElementNode tree) {
        super(tree);
    }
}
