package com.facebook.messaging.montage.model.art;

/**
 * A sticker or frame of the art picker, known by its id.
 */
public class ArtItem extends BaseItem {
    public ArtItem(String id) {
        super(id);
    }
}
