/*
 * Mutable sticker entry that returns its id as text, while equality and hashing depend on the
 * sticker alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.stickers.model.Sticker;

public final class StickerItem2 extends DataClassSuper implements TextProvider5 {
    public String id;
    public Sticker sticker;

    @Override
    public final String getText() {
        return this.id;
    }

    public StickerItem2() {
        super(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // id is never compared, so two items with different ids but equal stickers count as equal.
        if (!(obj instanceof StickerItem2) || !Preconditions2.areEqual(this.sticker, ((StickerItem2) obj).sticker)) {
            return false;
        }
        return true;
    }

    
    /**
     * sticker must be set before hashing, because it is dereferenced here.
     */
    public int hashCode() {
        return this.sticker.hashCode() + 0;
    }
}
