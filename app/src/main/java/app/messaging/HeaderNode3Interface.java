package app.messaging;

/**
 * A node that holds its body.
 */
public interface HeaderNode3Interface extends GraphQlNodeMarker {
    BodyNode5Interface getBody();
}
