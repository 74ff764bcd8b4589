/*
 * Another view with the three accessors of TagWrapper over the same field ids, typed as
 * TagGroupProvider and created per element by TagGroupListWrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagGroupWrapper extends BaseModel2 implements TagGroupProvider {
    @Override
    public final ImmutableList getTagList() {
        return model.getImmutableList(-588264462);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdString(this);
    }

    @Override
    public final String getName() {
        return ContinuationHelper.getNameString(this);
    }

    public TagGroupWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
