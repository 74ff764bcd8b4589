/*
 * One state of a loaded theme sticker: the entry it loaded (null until it has one), the error of
 * its last query (kept until a newer one replaces it) and its index. StickerWrapper holds one and
 * compares and hashes by it, so equality and hashing follow all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThemeState3 extends DataClassSuper {
    public final Object entry;
    public final Throwable error;
    public final int index;

    public ThemeState3(Object entry, Throwable error, int index) {
        super(0);
        this.entry = entry;
        this.error = error;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ThemeState3) {
            ThemeState3 o = (ThemeState3) other;
            return Preconditions2.areEqual(this.entry, o.entry) && Preconditions2.areEqual(this.error, o.error)
                    && this.index == o.index;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = this.entry == null ? 0 : this.entry.hashCode();
        hash = hash * 31 + (this.error == null ? 0 : this.error.hashCode());
        return hash * 31 + this.index;
    }
}
