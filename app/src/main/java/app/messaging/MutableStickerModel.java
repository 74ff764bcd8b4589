/*
 * Mutable copy of a BroadcastThreadItem that turns back into one through asImmutable.
 */
package app.messaging;

import com.facebook.stickers.model.Sticker;

public final class MutableStickerModel extends StickerBaseModel {
    public String label;
    public String secondaryLabel;
    public Sticker sticker;
    public String url;
    public String description;
    public Boolean enabled;

    @Override
    public final MessageThreadInfo asImmutable() {
        return new BroadcastThreadItem(this);
    }

    /**
     * Copies label, secondary label, sticker, url and enabled; description is not copied and
     * starts as null.
     */
    public MutableStickerModel(BroadcastThreadItem broadcastThreadItem) {
        super(broadcastThreadItem);
        this.label = broadcastThreadItem.label;
        this.secondaryLabel = broadcastThreadItem.secondaryLabel;
        this.sticker = broadcastThreadItem.sticker;
        this.url = broadcastThreadItem.url;
        this.enabled = broadcastThreadItem.enabled;
    }

    /**
     * A fresh model starts with the inherited active flag set.
     */
    public MutableStickerModel() {
        this.active = true;
    }
}
