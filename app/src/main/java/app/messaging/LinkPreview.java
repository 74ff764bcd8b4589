/*
 * Assembles a link preview from three nested holders, for the URI, label and subtitle, plus a
 * preview string. The label and subtitle classes have identical bodies and are told apart only by
 * their field keys.
 */
package app.messaging;

public final class LinkPreview extends BaseModelWithTree implements LinkPreviewType {
    public LinkPreview(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final UriContainerType getUriContainer() {
        return (UriContainerType) getCachedNullableTree(103772132, UriContainer.class, 490574748);
    }

    @Override
    public final LabelHolderType getLabelHolder() {
        return (LabelHolderType) getCachedNullableTree(-896505829, LabelHolder15.class, 1210500571);
    }

    @Override
    public final SubtitleHolderType getSubtitleHolder() {
        return (SubtitleHolderType) getCachedNullableTree(281035123, SubtitleHolder4.class, 1548181051);
    }

    @Override
    public String getPreviewText() {
        // Comes from the base-class getPreviewString, not from the label or subtitle holders.
        return getPreviewString();
    }
}
