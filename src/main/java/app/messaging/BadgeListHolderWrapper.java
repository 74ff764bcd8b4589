/*
 * Reaches a nested node through ContinuationHelper and wraps it as a BadgeListWrapper, or returns
 * null when no such node exists.
 */
package app.messaging;

public final class BadgeListHolderWrapper extends BaseModel2 implements AuthorListHolder {
    @Override
    public final AuthorListProvider getAuthorList() {
        ElementNode nestedNode = ContinuationHelper.getNestedNode(this);
        return nestedNode != null ? new BadgeListWrapper(nestedNode) : null;
    }

    public BadgeListHolderWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
