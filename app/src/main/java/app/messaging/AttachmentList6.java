/*
 * Exposes a list of AttachmentWrapper3 entries through a keyed fragment-list lookup; each entry
 * leads to an AttachmentHolder4 and then to Attachments.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AttachmentList6 extends GraphQlTree implements AttachmentListView {
    public AttachmentList6(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.AttachmentListView
    public ImmutableList getAttachmentList() {
        return getCachedFragmentList(-603598947, AttachmentWrapper3.class);
    }
}
