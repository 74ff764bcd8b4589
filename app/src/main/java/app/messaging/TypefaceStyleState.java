/*
 * Pairs a Typeface with an int style and compares and hashes them together, so two states match
 * only when both agree.
 */
package app.messaging;

import android.graphics.Typeface;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  TypefaceStyleState extends DataClassSuper {
    public Typeface typeface;
    public int style;

    @Override
    public int hashCode() {
        // style is scaled by 31 and used as the seed for the typeface hash; for example, style 2
        // gives seed 62. Overflow wraps silently and only alters the hash value.
        int hash = this.style * 31;
        return CoroutineUtils.combineHash(this.typeface, hash);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TypefaceStyleState) {
                TypefaceStyleState typefaceStyleState = (TypefaceStyleState) other;
                // The cheap int check runs first, so the helper is called only when the styles are
                // equal.
                if (this.style == typefaceStyleState.style && Preconditions2.areEqual(this.typeface, typefaceStyleState.typeface)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public TypefaceStyleState() {
        super(0);
    }
}
