/*
 * Immutable bundle of a background type, an ArtItem, a MediaResource and a flag. The constructor
 * takes them in a different order from the fields, so callers must follow the parameter order.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.ArtItem;
import com.facebook.ui.media.attachments.model.MediaResource;

/**
 * Montage item
 */
public final class MontageItem {
    public final boolean flag;
    public final ArtItem art;
    public final BackgroundType2 editor;
    public final MediaResource media;

    public MontageItem(BackgroundType2 editor, ArtItem art, MediaResource media, boolean flag) {
        this.flag = flag;
        this.art = art;
        this.editor = editor;
        this.media = media;
    }
}
