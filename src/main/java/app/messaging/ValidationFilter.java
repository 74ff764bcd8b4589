/*
 * Accepts an edit only when validateWith approves the old text together with the proposed new
 * text, and otherwise keeps the old text.
 */
package app.messaging;

import android.text.InputFilter;
import android.text.Spanned;

public final class ValidationFilter implements InputFilter {
    public final TextValidator validator;

    public ValidationFilter(TextValidator validator) {
        this.validator = validator;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String str = dest.toString();
        StringBuilder sb = CollectionFactory.newBuilderWithText(str);
        // The proposed text replaces dstart..dend with the whole source, not just its start..end
        // slice; both dest and source must be non-null.
        sb.replace(dstart, dend, source.toString());
        if (AudienceStoreAccessor.validateWith(str, sb.toString(), this.validator)) {
            return null;
        }
        // Returning the replaced slice leaves dest unchanged.
        return dest.subSequence(dstart, dend);
    }
}
