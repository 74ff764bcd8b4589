package app.messaging;

public interface LayoutHolder extends GraphQlNodeMarker {
    /**
     * The layout comes wrapped in a single image node.
     */
    ImageRef getLayout();
}
