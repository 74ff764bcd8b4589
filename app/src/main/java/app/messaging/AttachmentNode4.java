/*
 * getAttachmentItems reads a cached tree list of BannerWrapper2 items under the same first key
 * PostNode uses for StoryContainer4 attachments.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AttachmentNode4 extends GraphQLTreeNode implements AttachmentNodeProvider {
    public AttachmentNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getAttachmentItems() {
        return getCachedTreeList(-738997328, BannerWrapper2.class, 447779068);
    }
}
