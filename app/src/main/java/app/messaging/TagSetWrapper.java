/*
 * Has the same accessors as TagWrapper, reading the same list field id, but is typed as a
 * TagSetProvider for the category chain that TagSetListWrapper builds.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagSetWrapper extends BaseModel2 implements TagSetProvider {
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

    public TagSetWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
