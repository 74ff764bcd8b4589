package app.messaging;

/**
 * Node exposing a RegionValueType; LinkEdge leads here.
 */
public interface LinkNode27 extends GraphQlNodeMarker {
    RegionValueType getRegion();

    default RegionValueType getLinkRef() {
        return null;
    }
}
