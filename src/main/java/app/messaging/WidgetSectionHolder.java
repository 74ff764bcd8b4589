/*
 * Exposes the child under one key as WidgetSection, or null when absent; WidgetListHolder reads
 * the same key as WidgetList.
 */
package app.messaging;

public final class WidgetSectionHolder extends ReactionEntry implements ThumbnailProvider {
    public WidgetSectionHolder(ElementNode node) {
        super(node);
    }

    @Override
    public ImageDetails getThumbnail() {
        var image = treeReader.getChildNode(-297469803);
        return image != null ? new WidgetSection(image) : null;
    }
}
