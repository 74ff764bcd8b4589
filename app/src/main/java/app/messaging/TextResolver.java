package app.messaging;

import android.content.Context;
import android.content.res.TypedArray;

/** Reads the text that a view's attributes give. */
public final class TextResolver {
    private TextResolver() {
    }

    /**
     * The text at index of the attributes: a string resource named there is read through the
     * context (so it follows the context's configuration), a literal is returned as written, and
     * an attribute that is not set gives null.
     */
    public static CharSequence resolveText(Context context, TypedArray attributes, int index) {
        int resId = attributes.getResourceId(index, 0);
        return resId != 0 ? context.getText(resId) : attributes.getText(index);
    }
}
