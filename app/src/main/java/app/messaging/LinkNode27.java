package app.messaging;

/**
 * Node exposing a RegionValueType; LinkEdge leads here.
 */
public interface LinkNode27 extends GraphQlNodeMarker {
    default RegionValueType getRegion() {
        return null;
    }

    default RegionValueType getLinkRef() {
        return null;
    }
}
