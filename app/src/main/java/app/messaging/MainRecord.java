/*
 * Aggregates the child nodes and scalar fields of one main record; every getter is a single call
 * to an inherited GraphQLTreeNode helper keyed by an integer, and the class declares no fields of
 * its own. Child nodes are built as the concrete classes named in each call and returned through
 * their contract interfaces, while lists come back as raw ImmutableLists. Only the link reference
 * uses a required helper; the others are nullable or cached lookups.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MainRecord extends GraphQLTreeNode implements MainContract{
    public MainRecord(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public MediaSlotContract getMedia() {
        return (MediaSlotContract) getCachedNullableTree(178851754, MediaSlot.class, -489245719);
    }

    @Override
    public TitledContract getThumbnail() {
        return (TitledContract) getCachedNullableTree(1468405873, TitledRef.class, 1304582030);
    }

    @Override
    public EntryListContract getItems() {
        return (EntryListContract) getCachedNullableTree(-1063887310, EntryList12.class, -1598053627);
    }

    @Override
    public TimestampContract getTimestampInfo() {
        return (TimestampContract) getCachedNullableTree(-1980249387, TimestampRecord2.class, 1522161513);
    }

    /**
     * Reads the same key that hasCount tests; keep the two keys identical if either one changes.
     */
    @Override
    public int getCount() {
        return getIntValue(1096390062);
    }

    @Override
    public EntityListContract getExtra() {
        return (EntityListContract) getCachedNullableTree(1003689066, EntityListModel.class, -1612677288);
    }

    /**
     * The required-link helper takes the class and one integer but no field key, unlike the
     * nullable lookups around it.
     */
    @Override
    public LinkRefContract getLinkRef() {
        return (LinkRefContract) getRequiredLinkTree(LinkRef4.class, 1059147029);
    }

    /**
     * Uses the same string-list key as ActionBlock.getKeywords.
     */
    @Override
    public ImmutableList getKeywords() {
        return getCachedStringList(-1511388632);
    }

    @Override
    public CaptionRefContract getBadge() {
        // Shares its key with ActionBlock.getFooter but builds a CaptionRef2 instead of a
        // FooterBlock.
        return (CaptionRefContract) getCachedNullableTree(-823445795, CaptionRef2.class, -1627142328);
    }

    @Override
    public ImmutableList getSections() {
        // The cached list helper takes a key, the element class and an extra integer, unlike the
        // required list helper used elsewhere.
        return getCachedTreeList(1579610910, CaptionBundle.class, 952308887);
    }

    @Override
    public LabelListContract getLabelGroup() {
        return (LabelListContract) getCachedNullableTree(1397352475, LabelList3.class, 1510709939);
    }

    @Override
    public boolean hasCount() {
        return hasFieldValue(1096390062);
    }

    @Override
    public String getId() {
        return readId();
    }

    @Override
    public String getName() {
        return readName();
    }
}
