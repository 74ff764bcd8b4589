/*
 * Wraps a tree node and exposes its URI, which BooleanStringHelper.readUri reads instead of a
 * direct field lookup.
 */
package app.messaging;

public final class MediaUriModel extends ReactionEntry implements UrlInterface {
    @Override
    public String getUri() {
        return BooleanStringHelper.readUri(this);
    }

    public MediaUriModel(ElementNode treeNode) {
        super(treeNode);
    }
}
