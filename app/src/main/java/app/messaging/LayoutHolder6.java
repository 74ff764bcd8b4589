package app.messaging;

/**
 * A node that holds a layout source.
 */
public interface LayoutHolder6 extends GraphQlNodeMarker {
    LayoutSource getLayoutSource();
}
