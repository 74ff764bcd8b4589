package app.messaging;

/**
 * A GraphQL node with: value a.
 */
public interface ValueHolderA3 extends GraphQlNodeMarker {
    ItemModel5 getValueA();
}
