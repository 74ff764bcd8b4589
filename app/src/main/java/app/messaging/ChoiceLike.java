package app.messaging;

/**
 * A node with: title, subtitle and mode.
 */
public interface ChoiceLike extends GraphQlNodeMarker {
    String getTitle();

    String getSubtitle();

    KindEnum2 getMode();
}
