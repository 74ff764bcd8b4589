/*
 * Exposes a PageInfo that is built by CardUpdater.buildPageInfo from this tree.
 */
package app.messaging;

public final class ImageNodeList extends GraphQlTree implements PageInfoHolder {
    public ImageNodeList(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PageInfo getPageInfo() {
        return CardUpdater.buildPageInfo(this);
    }
}
