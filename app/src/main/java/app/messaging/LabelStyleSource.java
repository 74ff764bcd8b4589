package app.messaging;

/**
 * What PreviewNode2 gives (the interface its callers read it through).
 */
public interface LabelStyleSource {
    String getPreviewText();
    AnimatedMediaSource getSize();
}
