package app.messaging;

/**
 * A node with its link.
 */
public interface LinkProvider2 extends GraphQlNodeMarker {
    ItemCarousel getLink();
}
