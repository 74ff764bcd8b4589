/*
 * Exposes a FeedUnitModel2 view over state held by TreeWithGraphQL. Every getter passes a fixed
 * integer key to a superclass accessor, along with a concrete class for nested values, and casts
 * the result to the interface type the contract declares. The class has no fields of its own, so
 * all data lives in the superclass built from the (i, iArr) pair. NamedContainer.getConfig returns
 * nodes of this class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class VersionedConfig extends TreeWithGraphQL implements FeedUnitModel2 {
    public VersionedConfig(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.FeedUnitModel2
    public final AttachmentModel3 getPrimaryCoordinate() {
        // MatchHolder is the class requested, but the result is cast to AttachmentModel3, so a
        // MatchHolder must implement that interface or the cast throws ClassCastException.
        return (AttachmentModel3) super.getCachedReinterpret(882735501, MatchHolder.class, -543967371);
    }

    @Override // app.messaging.FeedUnitModel2
    public final CoordinateHolder2 getSecondaryCoordinate() {
        return (CoordinateHolder2) super.getCachedReinterpret(-1284140065, TagHolder5.class, -1504471456);
    }

    @Override // app.messaging.FeedUnitModel2
    public final ImmutableList getFlagList() {
        // Unlike getStatus and getMode, this passes EnumSentinels.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        // rather than a KindEnum3 constant, and the list comes back raw, with no declared element
        // type.
        return super.getCachedEnumList(-1742560889, EnumSentinels.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.FeedUnitModel2
    public final KindEnum3 getStatus() {
        return (KindEnum3) super.getCachedEnum(-1466751276, KindEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.FeedUnitModel2
    public final KindEnum3 getMode() {
        return (KindEnum3) super.getCachedEnum(-275125193, KindEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.FeedUnitModel2
    public final OwnerHolder3 getOwner() {
        return (OwnerHolder3) super.getCachedNullableTree(1505031167, TypeNode2.class, -968847285);
    }

    @Override // app.messaging.FeedUnitModel2
    public final String getLabel() {
        return super.getCachedNullableString(-164997441);
    }

    @Override // app.messaging.FeedUnitModel2
    public final ImmutableList getEntryList() {
        return super.getCachedTreeList(-1077557750, TypeNodeB.class, -463208348);
    }

    @Override // app.messaging.FeedUnitModel2
    public final String getDescription() {
        return super.getCachedNullableString(-991676357);
    }

    @Override // app.messaging.FeedUnitModel2
    public final CountNodeType getSettings() {
        return (CountNodeType) super.getCachedNullableTree(-891990146, CountNode17.class, 314342680);
    }

    @Override // app.messaging.FeedUnitModel2
    public final String getSubtitle() {
        return super.getCachedNullableString(-2076227591);
    }

    @Override // app.messaging.FeedUnitModel2
    public final AuthorModel getMetadata() {
        return (AuthorModel) super.getCachedNullableTree(1052746378, KindNode5.class, 1416600443);
    }

    @Override // app.messaging.FeedUnitModel2
    public final boolean hasVersion() {
        // Shares its key with getVersion, so both calls read the same field through different
        // superclass methods.
        return super.hasFieldValue(351608024);
    }

    @Override // app.messaging.FeedUnitModel2
    public final int getVersion() {
        return super.getIntValue(351608024);
    }
}
