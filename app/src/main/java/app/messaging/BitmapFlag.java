package app.messaging;

import android.graphics.Bitmap;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs an Android Bitmap with a boolean flag. Equality needs the bitmaps to match under
 * Preconditions2.areEqual and the flags to be identical, and the hash mixes both.
 */
public final class BitmapFlag extends DataClassSuper {
    public Bitmap bitmap;
    public boolean flag;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BitmapFlag)) return false;
        BitmapFlag other = (BitmapFlag) obj;
        // Because && short-circuits, the bitmap comparison always runs first, and the flag is
        // checked only when the bitmaps match.
        return Preconditions2.areEqual(this.bitmap, other.bitmap)
                && this.flag == other.flag;
    }

    @Override
    public int hashCode() {
        int hash = CoroutineUtils.objectHash(this.bitmap);
        // The flag is folded in last, on top of the bitmap's hash.
        return BooleanHashHelper.combineBooleanHash(this.flag, hash);
    }

    public BitmapFlag() {
        super(0);
    }
}
