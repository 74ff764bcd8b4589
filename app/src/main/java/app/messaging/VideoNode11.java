package app.messaging;

/**
 * A GraphQL node with: graph field holder.
 */
public interface VideoNode11 extends GraphQlNodeMarker {
    GraphFieldHolderP getGraphFieldHolder();
}
