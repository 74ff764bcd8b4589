package app.messaging;

import android.text.BidiFormatter;

/**
 * BidiWrapper's two instances: enabled, text is wrapped in Unicode direction marks so that text of
 * the other direction shows whole inside its surroundings; disabled, text is passed on as it is.
 */
public final class BidiWrapperImpl implements BidiWrapper {
    private final boolean enabled;

    public BidiWrapperImpl(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String wrap(CharSequence charSequence) {
        if (charSequence == null) {
            return null;
        }
        if (!enabled) {
            return charSequence.toString();
        }
        return BidiFormatter.getInstance().unicodeWrap(charSequence.toString());
    }
}
