/*
 * Exposes a nested sticker set found through the shared nested-node helper, and a tag list read
 * directly by the edge reader without further wrapping.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FrameSet extends BaseModel2 implements FrameSetInterface {

    @Override
    public StickerSetInterface getFrame() {
        ElementNode h = AlertBuilderFactory.getNestedNode(this);
        if (h != null) return new StickerSet(h);
        return null;
    }

    @Override
    public ImmutableList getTags() {
        return NodeEdgeReader.getTagList(this);
    }

    public FrameSet(ElementNode h) {
        super(h);
    }
}
