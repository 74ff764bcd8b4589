/*
 * Listing pill data made of two string lists and two enum fields, each read by its own key from
 * the backing tree through the inherited cached getters.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListingPillsNode extends TreeWithGraphQL implements ListingMediaFieldsB {
    public ListingPillsNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ListingMediaFieldsB
    public final ImmutableList getPillLabels() {
        return getCachedStringList(92906313);
    }

    @Override // app.messaging.ListingMediaFieldsB
    public final LevelEnum getPillStyle() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the default value for an unset or
        // unrecognized style.
        return (LevelEnum) getCachedEnum(-475066973, LevelEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.ListingMediaFieldsB
    public final ImmutableList getPillIcons() {
        // Uses the same list getter as getPillLabels, under a different key.
        return getCachedStringList(3079692);
    }

    @Override // app.messaging.ListingMediaFieldsB
    public final LayoutEnum getPillKind() {
        return (LayoutEnum) getCachedEnum(1655294572, LayoutEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
