/*
 * Spinner style pairing a size in dp with an optional indeterminate drawable. equals checks the
 * size first, then the drawable through Preconditions2.areEqual.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class SpinnerStyleValues {
    public int sizeDp;
    public Drawable indeterminateDrawable = null;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SpinnerStyleValues)) {
                return false;
            }
            SpinnerStyleValues spinnerStyleValues = (SpinnerStyleValues) obj;
            if (this.sizeDp != spinnerStyleValues.sizeDp || !Preconditions2.areEqual(this.indeterminateDrawable, spinnerStyleValues.indeterminateDrawable)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Size times 31 seeds the hash, and CoroutineUtils.hashWithSeed folds in the drawable,
        // following the same field order that equals uses.
        return CoroutineUtils.hashWithSeed(this.indeterminateDrawable, this.sizeDp * 31);
    }

    @Override
    public String toString() {
        // The output lists sizeDp before indeterminateDrawable, in the same order as the hash.
        return MessagingUtils2.appendWrapped(this.indeterminateDrawable, ", indeterminateDrawable=", CollectionFactory.startIntBuilder(this.sizeDp, "SpinnerStyleValues(sizeDp="));
    }
}
