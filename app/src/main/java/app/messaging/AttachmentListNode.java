/*
 * Returns the entries list with each item read as AttachmentHolderNode, forming the top of the
 * attachment chain.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AttachmentListNode extends GraphQlTree implements EntriesFields {
    public AttachmentListNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ImmutableList getEntries() {
        return getCachedTreeItems(-2008028317, AttachmentHolderNode.class);
    }
}
