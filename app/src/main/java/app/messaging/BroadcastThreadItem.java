/*
 * Immutable sticker-message item copied from a MutableStickerModel: the sticker, its label and
 * secondary label, its url and whether it is enabled. It reports STICKER_MESSAGE, converts back
 * through toBuilder, and combines these fields with the superclass's in equality, hashing and text.
 */
package app.messaging;

import com.facebook.stickers.model.Sticker;

import java.util.Objects;

public final class BroadcastThreadItem extends AdminMessageGroup {
    public final String label;
    public final String secondaryLabel;
    public final Sticker sticker;
    public final String url;
    public final Boolean enabled;

    public BroadcastThreadItem(MutableStickerModel model) {
        super(model);
        this.label = model.label;
        this.secondaryLabel = model.secondaryLabel;
        this.sticker = model.sticker;
        this.url = model.url;
        this.enabled = model.enabled;
    }

    @Override
    public StickerBaseModel toBuilder() {
        // The copy constructor brings back the base fields and the sticker fields alike.
        return new MutableStickerModel(this);
    }

    @Override
    public MessageType3 getType() {
        return MessageType3.STICKER_MESSAGE;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof BroadcastThreadItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BroadcastThreadItem)) {
            return false;
        }
        BroadcastThreadItem other = (BroadcastThreadItem) obj;
        return Objects.equals(this.label, other.label) && Objects.equals(this.secondaryLabel, other.secondaryLabel)
                && Objects.equals(this.sticker, other.sticker) && Objects.equals(this.url, other.url)
                && Objects.equals(this.enabled, other.enabled) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Objects.hash(this.label, this.secondaryLabel, this.sticker, this.url, this.enabled);
    }

    @Override
    public String toString() {
        return super.toString() + "[StickerMessage label=" + this.label + ", secondaryLabel=" + this.secondaryLabel
                + ", sticker=" + this.sticker + ", url=" + this.url + ", enabled=" + this.enabled + "]";
    }
}
