/*
 * Entry to the tag-list chain, leading to TagListHolderWrapper and then TagListWrapper3; returns
 * null when the child is missing.
 */
package app.messaging;

public final class TagListsWrapper extends BaseModel2 implements TagListOwner {
    @Override
    public final TagListHolder5 getTagListHolder() {
        ElementNode childNodeById = model.getChildNodeById(2031978459);
        return childNodeById != null ? new TagListHolderWrapper(childNodeById) : null;
    }

    public TagListsWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
