package app.messaging;

/**
 * A GraphQL node with: list ref m.
 */
public interface RangesHolderModel extends GraphQlNodeMarker {
    RangesModel getListRefM();
}
