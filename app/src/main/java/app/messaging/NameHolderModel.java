package app.messaging;

/**
 * A GraphQL node that gives a name (NameHolder15, NamedLeaf).
 */
public interface NameHolderModel extends GraphQlNodeMarker {
    String getName();
}
