/*
 * Immutable MessageMetadata3 wrapper whose equality and hash come only from the wrapped Spannable.
 */
package app.messaging;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public final class SpannableWrapper implements MessageMetadata3 {
    public final Spannable spannable;

    public SpannableWrapper(Spannable spannable) {
        this.spannable = spannable;

        // For a SpannableStringBuilder, hashCode is called once up front so that a
        // NullPointerException it throws surfaces here, rethrown as IllegalArgumentException with
        // the original as cause, rather than at some later use.
        if (spannable instanceof SpannableStringBuilder) {
            try {
                spannable.hashCode();
            } catch (NullPointerException e) {
                String message = StringTable11.getString(1185);
                throw new IllegalArgumentException(message, e);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SpannableWrapper)) {
                return false;
            }

            SpannableWrapper other = (SpannableWrapper) obj;
            return this.spannable.equals(other.spannable);
        }
        return true;
    }

    /**
     * Passes the spannable and the constant 1 to hashCombine; no other state takes part.
     */
    @Override
    public int hashCode() {
        return ArgChecks.hashCombine(this.spannable, 1);
    }
}
