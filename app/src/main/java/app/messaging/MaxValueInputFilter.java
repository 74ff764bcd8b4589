/*
 * Input filter that keeps a field's numeric value at or below maxValue, judged on the whole text
 * an edit would produce.
 */
package app.messaging;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxValueInputFilter implements InputFilter {
    public int maxValue;

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        try {
            StringBuilder sb = new StringBuilder(spanned);
            sb.replace(i3, i4, charSequence.subSequence(i, i2).toString());
            if (Integer.parseInt(sb.toString()) <= this.maxValue) {
                return null;
            }
        } catch (NumberFormatException unused) {
        }
        // Returning empty drops the edit. Parse failures also end here, including an empty result
        // and values past the int range.
        return "";
    }
}
