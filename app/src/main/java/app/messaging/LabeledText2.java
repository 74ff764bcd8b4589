/*
 * A linked item's text: its name, its preview text (read as getPreviewText or getUrl), its image
 * (getTypedInfo or getImage) and its subtitle (getSubtitle or getDescription). Models read the same
 * fields under either name, so each hands on to its pair.
 */
package app.messaging;

public interface LabeledText2 extends GraphQlNodeMarker {
    String getName();

    default String getPreviewText() {
        return getUrl();
    }

    default String getUrl() {
        return getPreviewText();
    }

    default TypedInfo getTypedInfo() {
        return getImage();
    }

    default TypedInfo getImage() {
        return getTypedInfo();
    }

    default String getSubtitle() {
        return getDescription();
    }

    default String getDescription() {
        return getSubtitle();
    }
}
