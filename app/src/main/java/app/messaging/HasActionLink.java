package app.messaging;

/**
 * A node with its action link.
 */
public interface HasActionLink extends GraphQlNodeMarker {
    TypeRefData getActionLink();
}
