package app.messaging;

/**
 * A GraphQL node with: extra holder (a list of secondary icon items).
 */
public interface ExtraHolderProvider extends GraphQlNodeMarker {
    SecondaryIconItemList getExtraHolder();
}
