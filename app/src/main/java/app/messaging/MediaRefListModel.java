/*
 * List of media-ref wrappers built by getCachedTreeListDirect, which takes only the field key and
 * MediaRefWrapperModel.class, with no third argument.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaRefListModel extends GraphQLTreeNode implements MediaRefListShape {
    public MediaRefListModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getMediaRefs() {
        return getCachedTreeListDirect(441445759, MediaRefWrapperModel.class);
    }
}
