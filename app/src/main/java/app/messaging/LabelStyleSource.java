package app.messaging;

/**
 * What PreviewNode2 gives (the interface its callers read it through). LabelStyle reads the same
 * two fields (-737588055, 991812383) as getLabelText and getMediaStyle, so each name hands on to
 * its pair.
 */
public interface LabelStyleSource {
    default String getPreviewText() {
        return getLabelText();
    }

    default String getLabelText() {
        return getPreviewText();
    }

    default AnimatedMediaSource getSize() {
        return getMediaStyle();
    }

    default AnimatedMediaSource getMediaStyle() {
        return getSize();
    }
}
