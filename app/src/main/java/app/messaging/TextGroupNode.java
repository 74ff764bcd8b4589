/*
 * Gathers four text parts, title, subtitle, caption and footer, each a separate child read through
 * getCachedNullableTree as its own node class. Each child returns its string through getTextValue,
 * so callers make two calls to get any one string.
 */
package app.messaging;

public final class TextGroupNode extends GraphQlTree implements TextGroupType {
    public TextGroupNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TitleType getTitle() {
        return (TitleType) getCachedNullableTree(-1126520037, TitleNode15.class, -1050730616);
    }

    @Override
    public SubtitleType getSubtitle() {
        return (SubtitleType) getCachedNullableTree(-1285454255, SubtitleNode4.class, -450054108);
    }

    @Override
    public CaptionType getCaption() {
        return (CaptionType) getCachedNullableTree(507156368, CaptionNode6.class, -555604543);
    }

    @Override
    public FooterType2 getFooter() {
        return (FooterType2) getCachedNullableTree(240288685, FooterNode.class, -614789982);
    }
}
