/*
 * Pairs a nullable RefItem child with a DisplayType enum read by key, passing
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the enum read's second argument.
 */
package app.messaging;

public final class RefItemDetails extends GraphQLTreeNode implements SectionHolder {
    public RefItemDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IdSource getRefItem() {
        return (IdSource) getCachedNullableTree(-327412998, RefItem.class, -2050577789);
    }

    @Override
    public DisplayType getRefType() {
        return (DisplayType) getCachedEnum(1092748278, DisplayType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
