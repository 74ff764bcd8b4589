package app.messaging;

/**
 * A GraphQL node with: header label.
 */
public interface HeaderLabel extends GraphQlNodeMarker {
    String getHeaderLabel();
}
