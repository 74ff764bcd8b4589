/*
 * Holds sticker overlay bounds, two texts and a set created through CollectionFactory for each
 * holder.
 */
package app.messaging;

import com.facebook.messaging.montage.model.cards.MontageStickerOverlayBounds;

import java.util.Set;

public final class StickerHolder {
    public MontageStickerOverlayBounds bounds;
    public String text;
    public String text2;
    public Set set = CollectionFactory.newSet();
}
