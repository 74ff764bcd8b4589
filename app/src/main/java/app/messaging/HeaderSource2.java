package app.messaging;

/**
 * A node with its header.
 */
public interface HeaderSource2 extends GraphQlNodeMarker {
    GraphQLThemeNode getHeader();
}
