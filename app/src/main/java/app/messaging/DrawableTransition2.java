package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Bundles a drawable, a text and a fade mode code; equals and hashCode cover all three in that
 * order.
 */
public final class DrawableTransition2 extends DataClassSuper {
    public Drawable drawable;
    public Integer fadeMode;
    public String text;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof DrawableTransition2)
                && Preconditions2.areEqual(this.drawable, ((DrawableTransition2) obj).drawable)
                && Preconditions2.areEqual(this.text, ((DrawableTransition2) obj).text)
                && this.fadeMode == ((DrawableTransition2) obj).fadeMode) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCodeOrZero =
                StringFormatter3.hashCodeOrZero(this.drawable)
                        * 31;
        String str = this.text;
        // A null text contributes 0 to the running hash here.
        int textHash = (hashCodeOrZero + (str != null ? str.hashCode() : 0)) * 31;
        // fadeMode must be non-null, since it is unboxed. Only code 1 uses "FADE_IN" and every
        // other code uses "NONE", so codes 0 and 2 differ only by their own value in the sum. The
        // result is scaled by 31 and BooleanHashHelper.baseHash() is added.
        int intValue = this.fadeMode.intValue();
        return (textHash + ((1 != intValue ? "NONE" : "FADE_IN").hashCode() + intValue)) * 31
                + BooleanHashHelper.baseHash();
    }

    public DrawableTransition2() {
        super(0);
    }
}
