/*
 * Reads the URI string of the wrapped tree for LinkItemNode's URL child.
 */
package app.messaging;

public final class UrlNode9
extends BaseModel2
implements UrlInterface {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UrlNode9(ElementNode tree) {
        super(tree);
    }
}
