/*
 * Mutable sticker details: a Sticker, four strings and a boxed count, so the count can be null as
 * well as a number.
 */
package app.messaging;

import com.facebook.stickers.model.Sticker;

public final class StickerHolder3 {
    public Sticker sticker;
    public String first;
    public String second;
    public String third;
    public String fourth;
    public Integer count;

    public StickerHolder3() {}

    public StickerHolder3(int i) {}
}
