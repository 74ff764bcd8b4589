package app.messaging;

/**
 * A GraphQL node with: lines block.
 */
public interface LinesHolderContract extends GraphQlNodeMarker {
    LinesContract getLinesBlock();
}
