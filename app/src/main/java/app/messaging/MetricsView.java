package app.messaging;

/**
 * A node that carries a box's four edges.
 */
public interface MetricsView extends GraphQlNodeMarker {
    double getLeft();

    double getTop();

    double getRight();

    double getBottom();
}
