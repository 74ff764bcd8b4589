/*
 * Location node combining a nullable CoordsNode and a location info tree built as Root2, both from
 * getCachedNullableTree, with an enum type.
 */
package app.messaging;

public final class LocationNode extends GraphQlTree implements LocationNodeModel {
    public LocationNode(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public CoordsNodeModel getCoordsNode() {
        return (CoordsNodeModel) this.getCachedNullableTree(791862681, CoordsNode.class, -1265453496);
    }
    
    @Override
    public Root getLocationInfo() {
        // Key -1399907075 is also the first key NameConnection uses, here paired with Root2 and a
        // different second key.
        return (Root) this.getCachedNullableTree(-1399907075, Root2.class, 1308546204);
    }
    
    @Override
    public LocationType getLocationType() {
        // LocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the default, so callers must
        // handle that constant too.
        return (LocationType) this.getCachedEnum(-912123998, LocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
