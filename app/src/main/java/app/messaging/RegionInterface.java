package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getRegion and others as getRegionValue
 * (the same field), so each name hands on to the other.
 */
public interface RegionInterface extends GraphQlNodeMarker {
    default RegionValueType getRegion() {
        return getRegionValue();
    }

    default RegionValueType getRegionValue() {
        return getRegion();
    }
}
