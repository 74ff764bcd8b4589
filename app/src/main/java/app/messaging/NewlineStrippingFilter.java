/*
 * Strips line breaks from text entering an editable field: the inserted slice [i, i2) is copied
 * character by character, dropping line feed, carriage return and the character with code 133, and
 * the result replaces what was typed or pasted.
 */
package app.messaging;

import android.text.InputFilter;
import android.text.Spanned;

public final class NewlineStrippingFilter implements InputFilter {
    public NewlineStrippingFilter() {}

    public NewlineStrippingFilter(int i) {}

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        if (charSequence == null) {
            return null;
        }
        String subSequenceOf = StringUtils.subSequenceOf(charSequence, MathUtils.rangeOf(i, i2));
        if (subSequenceOf == null) {
            return null;
        }
        StringBuilder newStringBuilder = CollectionFactory.newStringBuilder();
        int length = subSequenceOf.length();
        for (int i5 = 0; i5 < length; i5++) {
            char charAt = subSequenceOf.charAt(i5);
            if (!(charAt == '\n' || charAt == '\r' || charAt == 133)) {
                newStringBuilder.append(charAt);
            }
        }
        // A plain string is returned even when nothing was removed, so any spans on the inserted
        // text are dropped.
        return newStringBuilder.toString();
    }
}
