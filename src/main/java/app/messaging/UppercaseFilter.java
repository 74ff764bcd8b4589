/*
 * Upper-cases inserted text with Locale.ROOT so the result does not depend on the device language,
 * and accepts input as is when it is already upper case. Spans from a Spanned source are kept only
 * when upper-casing keeps the length, because copySpansFrom reuses the same offsets. For example,
 * "ß" becomes "SS" and loses its spans.
 */
package app.messaging;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Locale;

public final class UppercaseFilter implements InputFilter {
    public UppercaseFilter() {}

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source == null) {
            return null;
        }
        String text = ViewHelpers4.subSequenceToString(source, start, end);
        Locale locale = Locale.ROOT;
        Preconditions2.checkNotNullValue(locale);
        String upper = text.toUpperCase(locale);
        if (text.equals(upper)) {
            return null;
        }
        if (source instanceof Spanned) {
            if (upper.length() == text.length()) {
                // Same length, so the original spans can be copied over
                SpannableString result = DrawableFactory.createSpannableString(upper);
                TextUtils.copySpansFrom((Spanned) source, start, end, null, result, 0);
                return result;
            }
        }
        // A plain String, used when the source has no spans or when upper-casing changed the
        // length.
        return upper;
    }

    public UppercaseFilter(int variant) {}
}
