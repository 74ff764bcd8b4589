/*
 * A view that StickerList implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StickerListInfo {
    StickerHolder getSticker();

    ImmutableList getStickerItems();
}
