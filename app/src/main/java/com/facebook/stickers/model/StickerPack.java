package com.facebook.stickers.model;

/**
 * A pack of stickers: its id, the name it is listed under (may be null), and whether the store
 * features it.
 */
public final class StickerPack {
    public final String identifier;
    public final String name;
    public final boolean isFeatured;

    public StickerPack(String identifier, String name, boolean isFeatured) {
        this.identifier = identifier;
        this.name = name;
        this.isFeatured = isFeatured;
    }
}
