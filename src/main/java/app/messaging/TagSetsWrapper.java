/*
 * Entry to the category chain. It shares its child id with TagListsWrapper and TagGroupsWrapper,
 * so the entry wrapper alone decides which chain is walked.
 */
package app.messaging;

public final class TagSetsWrapper extends BaseModel2 implements CategoryListOwner {
    @Override
    public final CategoryListHolder2 getCategoryListHolder() {
        ElementNode childNodeById = model.getChildNodeById(2031978459);
        return childNodeById != null ? new TagSetHolderWrapper(childNodeById) : null;
    }

    public TagSetsWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
