/*
 * Listing status made of a text, an enum type with an unrecognized-value default, and a flag that
 * can also be tested for presence.
 */
package app.messaging;

public final class ListingStatusModel extends GraphQLTreeNode implements ListingStatusShape {
    public ListingStatusModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getStatusText() {
        return getCachedNullableString(1829111976);
    }

    @Override
    public TargetKind getStatusType() {
        return (TargetKind) getCachedEnum(-239088677, TargetKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean hasStatus() {
        return hasFieldValue(1259256400);
    }

    /**
     * Reads the same key as hasStatus. A primitive false cannot show that the field is absent, so
     * check hasStatus first when that difference matters.
     */
    @Override
    public boolean isStatusActive() {
        return getBooleanValue(1259256400);
    }
}
