package app.messaging;

/**
 * A node with its caption model.
 */
public interface CaptionContainerHolder extends GraphQlNodeMarker {
    CaptionHolder getCaptionModel();
}
