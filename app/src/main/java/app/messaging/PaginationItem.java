/*
 * Reads a summary node with several optional text fields, a creation time and two nested nodes.
 */
package app.messaging;

public final class PaginationItem extends GraphQLTreeNode implements ThreadSummary3 {
    public PaginationItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ChannelConfig getChannelConfig() {
        // The nested config node is built as ItemListCountModel, so callers get its titled count
        // list, and null when the field is absent.
        return (ChannelConfig) getCachedNullableTree(-998411062, ItemListCountModel.class, 752475141);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(1663147559);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(557119639);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(629702025);
    }

    @Override
    public ToggleState2 getThumbnail() {
        // The thumbnail is a ToggleModel node, so callers see only its three flags.
        return (ToggleState2) getCachedNullableTree(1133704324, ToggleModel.class, -1899374154);
    }

    @Override
    public String getUrl() {
        return getCachedNullableString(-1560288530);
    }

    @Override
    public String getCaption() {
        return getCachedNullableString(-1318083737);
    }

    @Override
    public long getCreationTime() {
        // Read through the base class's time accessor rather than as a plain int field.
        return getTimeValue(1932333101);
    }
}
