/*
 * Wraps an image node and exposes its height, width and URI, each read by a different helper:
 * EntrypointRendererHelper, ButtonPluginFactory and BooleanStringHelper.
 */
package app.messaging;

public final class StickerImageModel extends ReactionEntry implements MapInterface {
    @Override
    public int getHeight() {
        return EntrypointRendererHelper.readHeight(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getWidth(this);
    }

    @Override
    public String getUri() {
        return BooleanStringHelper.readUri(this);
    }

    public StickerImageModel(ElementNode treeNode) {
        super(treeNode);
    }
}
