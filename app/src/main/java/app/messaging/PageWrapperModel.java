/*
 * Wraps one PageModel, reached by getCachedTreeChild without a field key and returned as
 * PageShape.
 */
package app.messaging;

public final class PageWrapperModel extends GraphQLTreeNode implements PageWrapperShape {
    public PageWrapperModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public PageShape getPageHolder() {
        return (PageShape) getCachedTreeChild(PageModel.class, 1896286603);
    }
}
