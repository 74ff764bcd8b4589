/*
 * Attachment list whose StoryHolder7 children are read through the plain getTreeList accessor
 * under key 1119108095.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AttachmentList4 extends GraphQlTree implements AttachmentListModel2 {
    public AttachmentList4(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getAttachments() {
        return getTreeList(1119108095, StoryHolder7.class);
    }
}
