/*
 * Reads the URI string of the wrapped tree for LinkItemNodeAlt's URL child.
 */
package app.messaging;

public final class LinkUrlNode2
extends BaseModel2
implements LinkUrlInterface {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public LinkUrlNode2(ElementNode tree) {
        super(tree);
    }
}
