/*
 * Serializable toggle that pairs a sticker spec with an active flag and a fallback URL. All three
 * fields take part in equality and hashing, so changing any of them changes both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.io.Serializable;

public final class StickerToggle extends DataClassSuper implements Serializable {
    public boolean active;
    public StickerSpec sticker;
    public String urlWithFallback;

    public StickerToggle() {
        super(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerToggle)) {
            return false;
        }
        StickerToggle stickerToggle = (StickerToggle) obj;
        if (Preconditions2.areEqual(this.sticker, stickerToggle.sticker) && this.active == stickerToggle.active && Preconditions2.areEqual(this.urlWithFallback, stickerToggle.urlWithFallback)) {
            return true;
        }
        return false;
    }

    
    public int hashCode() {
        // Starts from the sticker's hash, folds in active, then adds the URL's hash, or 0 when the
        // URL is null.
        int hashOf = CoroutineUtils.hashOf(this.sticker);
        return MiscUtils.hashCodeOrZero(this.urlWithFallback) + BooleanHashHelper.hashWithBoolean(this.active, hashOf);
    }
}
