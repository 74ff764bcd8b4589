/*
 * Supplies the typeface of the emphasized body text style, resolving it through TextSizeSpec
 * against the context given at construction on every call.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;

public final class ContextTypefaceProvider implements TypefaceProvider {
    public final Context context;

    public ContextTypefaceProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Typeface getTypeface() {
        return TextSizeSpec.forStyle(TextStyle2.BODY_2_EMPHASIZED).getTypeface(this.context);
    }
}
