/*
 * The stickers found by a sticker search; set after construction (an empty list when there was
 * no result).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StickerSearchResponse {
    public ImmutableList stickers;
}
