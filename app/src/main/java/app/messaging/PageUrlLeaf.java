package app.messaging;

/**
 * A node that carries a page's url.
 */
public interface PageUrlLeaf extends GraphQlNodeMarker {
    String getUri();
}
