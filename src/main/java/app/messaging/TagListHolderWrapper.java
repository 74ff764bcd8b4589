/*
 * Middle of the tag-list chain. Its child id is shared with TagSetHolderWrapper and
 * TagGroupHolderWrapper, which wrap the same child differently.
 */
package app.messaging;

public final class TagListHolderWrapper extends BaseModel2 implements TagListHolder5 {
    @Override
    public final TagListProvider getTagList() {
        ElementNode childNodeById = model.getChildNodeById(934004839);
        return childNodeById != null ? new TagListWrapper3(childNodeById) : null;
    }

    public TagListHolderWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
