/*
 * Gathers the eight fields of a Sticker in public fields that callers may set directly, and build
 * hands the builder itself to the Sticker constructor. Calling copyFrom and then changing a few
 * fields gives an edited copy of a sticker.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.stickers.model.Sticker;

/** Collects a Sticker's fields; copyFrom starts from an existing sticker. */
public final class StickerBuilder {
    public String id;
    public String packId;
    public String label;
    public Uri uri;
    public Uri animatedUri;
    public Uri previewUri;
    public Uri fallbackPreviewUri;
    public String localPath;

    /**
     * Overwrites all eight fields, so values set before this call are lost; returns this for
     * chaining.
     */
    public final StickerBuilder copyFrom(Sticker sticker) {
        this.id = sticker.id;
        this.packId = sticker.packId;
        this.label = sticker.label;
        this.uri = sticker.uri;
        this.animatedUri = sticker.animatedUri;
        this.previewUri = sticker.previewUri;
        this.fallbackPreviewUri = sticker.fallbackPreviewUri;
        this.localPath = sticker.localPath;
        return this;
    }

    public final Sticker build() {
        return new Sticker(this);
    }
}
