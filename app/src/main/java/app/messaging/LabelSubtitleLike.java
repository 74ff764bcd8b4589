package app.messaging;

/**
 * A node with a label, a subtitle under it and an id.
 */
public interface LabelSubtitleLike extends GraphQlNodeMarker {
    String getLabelText();

    String getLabelSubtitle();

    String getId();
}
