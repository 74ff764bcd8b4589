/*
 * Page node with an int rank, a URI child read through getCachedTreeDirect as UriModel3, and an id
 * and name taken from inherited text accessors.
 */
package app.messaging;

public final class PageModel extends GraphQLTreeNode implements PageShape {
    public PageModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public int getPageRank() {
        return getIntValue(-946020029);
    }

    @Override
    public Addressable getPageUri() {
        return (Addressable) getCachedTreeDirect(UriModel3.class, -211578126);
    }

    @Override
    public String getId() {
        return getIdText();
    }

    @Override
    public String getName() {
        return getNameText();
    }
}
