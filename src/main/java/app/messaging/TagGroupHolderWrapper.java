/*
 * Middle link of the tag-group chain: wraps the shared child id as a TagGroupListWrapper, or
 * returns null when it is absent.
 */
package app.messaging;

public final class TagGroupHolderWrapper extends BaseModel2 implements ImageListHolder3 {
    @Override
    public final ImageListProvider getImageList() {
        ElementNode childNodeById = model.getChildNodeById(934004839);
        return childNodeById != null ? new TagGroupListWrapper(childNodeById) : null;
    }

    public TagGroupHolderWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
