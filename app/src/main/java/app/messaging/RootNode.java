package app.messaging;

/**
 * A GraphQL node with: compound.
 */
public interface RootNode extends GraphQlNodeMarker {
    Compound getCompound();
}
