/*
 * Listing item read field by field: an enum item type, several nullable strings fetched by key,
 * and title and name taken from inherited text accessors rather than keyed lookups.
 */
package app.messaging;

public final class ListingItemModel extends GraphQLTreeNode implements ListingItemShape {
    public ListingItemModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public MediaTypeValue getItemType() {
        return (MediaTypeValue) getCachedEnum(50511102, MediaTypeValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getItemSubtitle() {
        return getCachedNullableString(782193775);
    }

    @Override
    public String getItemTitle() {
        return getCachedNullableString(736925844);
    }

    @Override
    public String getItemDescription() {
        return getCachedNullableString(-1793746639);
    }

    /**
     * Returns getDisplayText rather than a keyed string, so it can differ from getItemTitle.
     */
    @Override
    public String getItemTitleText() {
        return getDisplayText();
    }

    @Override
    public String getItemImageUrl() {
        return getCachedNullableString(1825632156);
    }

    @Override
    public String getIdentifier() {
        return getCachedNullableString(-1618432855);
    }

    /**
     * Delegates to the inherited getNameText instead of reading a keyed field.
     */
    @Override
    public String getName() {
        return getNameText();
    }
}
