package app.messaging;

/**
 * A node with its uri.
 */
public interface LogoModel extends GraphQlNodeMarker {
    String getUri();
}
