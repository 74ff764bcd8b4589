package app.messaging;

/**
 * A GraphQL node with: alternate range.
 */
public interface AltRangeHolderModel extends GraphQlNodeMarker {
    AltRangeModel getAlternateRange();
}
