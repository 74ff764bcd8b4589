/*
 * Associates an Android Bitmap with a string key; equality needs both the key and the bitmap to
 * match, and the hash uses the same two fields.
 */
package app.messaging;

import android.graphics.Bitmap;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BitmapEntry extends DataClassSuper {
    public Bitmap bitmap;
    public String key;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BitmapEntry) {
                BitmapEntry bitmapEntry = (BitmapEntry) other;
                // Checks the key before the bitmap, so the bitmap comparison is skipped whenever
                // the keys already differ.
                if (Preconditions2.areEqual(this.key, bitmapEntry.key) && Preconditions2.areEqual(this.bitmap, bitmapEntry.bitmap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds from key with CoroutineUtils.startStringHash and folds in bitmap with
        // CoroutineUtils.addHash, so both fields compared by equals also feed the hash.
        int keyHash = CoroutineUtils.startStringHash(this.key);
        return CoroutineUtils.addHash(this.bitmap, keyHash);
    }

    public BitmapEntry() {
        super(0);
    }
}
