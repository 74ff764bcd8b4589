/*
 * Entry to the tag-group chain: getImageListHolder, then getImageList, then getImages, with a null
 * check at each of the first two steps.
 */
package app.messaging;

public final class TagGroupsWrapper extends BaseModel2 implements ImageListOwner {
    @Override
    public final ImageListHolder3 getImageListHolder() {
        ElementNode childNodeById = model.getChildNodeById(2031978459);
        return childNodeById != null ? new TagGroupHolderWrapper(childNodeById) : null;
    }

    public TagGroupsWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
