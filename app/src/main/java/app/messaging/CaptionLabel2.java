package app.messaging;

/**
 * A GraphQL node with: caption label.
 */
public interface CaptionLabel2 extends GraphQlNodeMarker {
    String getCaptionLabel();
}
