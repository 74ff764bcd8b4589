/*
 * Wraps the child tree under a fixed key as a MediaBundleList, or returns null when that child is
 * absent.
 */
package app.messaging;

public final class OptionalMediaBundleList
    extends BaseModel2
    implements ListContainer2
{
    @Override
    public ListHolderGamma getEntryList() {
        ElementNode node = this.node.getTree(1982017873);
        if (node != null) {
            return new MediaBundleList(node);
        }

        return null;
    }

    public OptionalMediaBundleList(ElementNode node) {
        super(node);
    }
}
