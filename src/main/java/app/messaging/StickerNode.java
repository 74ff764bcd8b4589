/*
 * Exposes its grid child, found by a fixed runtime key, as a RowList3, or null when absent.
 */
package app.messaging;

public final class StickerNode extends BaseModel2 implements StickerSource {

    @Override
    public RowList3Interface getGrid() {
        ElementNode h = modelRuntime.getNode(-867503855);
        if (h != null) return new RowList3(h);
        return null;
    }

    public StickerNode(ElementNode h) {
        super(h);
    }
}
