package app.messaging;

/**
 * A GraphQL node with: enabled, visible, total, count node, timer, has enabled, has visible, has
 * total, id.
 */
public interface VideoSource extends GraphQlNodeMarker {
    boolean isEnabled();

    boolean isVisible();

    int getTotal();

    CountNode22Interface getCountNode();

    OffsetNodeInterface getTimer();

    boolean hasEnabled();

    boolean hasVisible();

    boolean hasTotal();

    String getId();
}
