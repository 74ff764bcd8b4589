/*
 * One tag entry: id and name from ContinuationHelper, plus an immutable list read straight from
 * the model. TagListWrapper3 creates one per element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagWrapper extends BaseModel2 implements TagProvider {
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

    public TagWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
