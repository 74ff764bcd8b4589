/*
 * Immutable key built from a sticker: the id is copied from the sticker once, at construction, and
 * returned as text, while equality and hashing compare the sticker itself.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.stickers.model.Sticker;

import dalvik.annotation.optimization.NeverInline;

public final class StickerKey2 extends DataClassSuper implements TextProvider5 {
    public final String id;
    public final Sticker sticker;

    @Override
    public final String getText() {
        return this.id;
    }

    @NeverInline
    public StickerKey2(Sticker sticker) {
        super(0);
        this.sticker = sticker;
        // sticker must be non-null because its id is read here, and assigning sticker.id later
        // does not change this key's id.
        this.id = sticker.id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerKey2) || !Preconditions2.areEqual(this.sticker, ((StickerKey2) obj).sticker)) {
            return false;
        }
        return true;
    }

    
    public int hashCode() {
        return this.sticker.hashCode() + 0;
    }
}
