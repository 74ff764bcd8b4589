/*
 * Reads the URI string of the wrapped tree, used as MediaNodeItem's child.
 */
package app.messaging;

public final class UriNode28
extends BaseModel2
implements UriNodeInterface {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriNode28(ElementNode tree) {
        super(tree);
    }
}
