package app.messaging;

/**
 * A node with: body and header text.
 */
public interface HeaderNode3Interface extends GraphQlNodeMarker {
    BodyNode5Interface getBody();

    String getHeaderText();
}
