/*
 * Middle link of the category chain: reads the same child id as TagListHolderWrapper but wraps it
 * as a TagSetListWrapper.
 */
package app.messaging;

public final class TagSetHolderWrapper extends BaseModel2 implements CategoryListHolder2 {
    @Override
    public final CategoryListProvider getCategoryList() {
        ElementNode childNodeById = model.getChildNodeById(934004839);
        return childNodeById != null ? new TagSetListWrapper(childNodeById) : null;
    }

    public TagSetHolderWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
