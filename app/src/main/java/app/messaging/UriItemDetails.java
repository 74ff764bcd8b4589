/*
 * Pairs the node's id with one UriItem child fetched through getCachedChildTree; ViewItemDetails
 * returns this class as its nullable view URI.
 */
package app.messaging;

public final class UriItemDetails extends GraphQLTreeNode implements UriIdHolder {
    public UriItemDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UriHolder getUriHolder() {
        return (UriHolder) getCachedChildTree(UriItem.class, -119603296);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
