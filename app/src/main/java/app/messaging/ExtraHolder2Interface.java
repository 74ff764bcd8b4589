package app.messaging;

/**
 * A GraphQL node with: extra.
 */
public interface ExtraHolder2Interface extends GraphQlNodeMarker {
    InfoNode2Interface getExtra();
}
