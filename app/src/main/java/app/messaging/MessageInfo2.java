/*
 * Implements ItemHistory on top of GraphQlTree. Each getter passes a fixed integer key to an
 * inherited accessor, and nested values also pass a target class and a second key. The constructor
 * hands its int and int array straight to the superclass, so nothing is stored or computed here.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MessageInfo2 extends GraphQlTree implements ItemHistory {
    public MessageInfo2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ItemHistory
    public ItemVersion getFirstVersion() {
        // Returns whatever the inherited lookup builds from IconHolderNode.class, cast to
        // ItemVersion rather than to that class.
        return (ItemVersion) super.getCachedNullableTree(1451597680, IconHolderNode.class, -70797743);
    }

    @Override // app.messaging.ItemHistory
    public ItemRevision getLastVersion() {
        return (ItemRevision) super.getCachedNullableTree(-1697892844, TagListNode2.class, 659367457);
    }

    @Override // app.messaging.ItemHistory
    public ImmutableList getRevisions() {
        return super.getCachedEnumList(1309135832, RevisionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.ItemHistory
    public DiffSummary getDiffSummary() {
        return (DiffSummary) super.getCachedNullableTree(2003997606, MetaWrapper.class, 657658670);
    }

    @Override // app.messaging.ItemHistory
    public CaptionHolder getAuthorLink() {
        return (CaptionHolder) super.getCachedNullableTree(-235258472, LabelValueNode.class, -1913942147);
    }

    @Override // app.messaging.ItemHistory
    public FooterHolder getEditorLink() {
        return (FooterHolder) super.getCachedNullableTree(-894778289, DisplayLabelNode.class, -979278796);
    }

    @Override // app.messaging.ItemHistory
    public String getChangeNote() {
        return super.getCachedNullableString(-1607507324);
    }

    @Override // app.messaging.ItemHistory
    public boolean isArchived() {
        // isArchived and getCreationTime share key 1932333101. This one asks only whether that
        // field has a value, while getCreationTime reads it as a time.
        return super.hasFieldValue(1932333101);
    }

    @Override // app.messaging.ItemHistory
    public long getCreationTime() {
        return super.getTimeValue(1932333101);
    }
}
