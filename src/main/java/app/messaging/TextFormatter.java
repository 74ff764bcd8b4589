package app.messaging;

import android.content.Context;

import java.util.List;

import X._5VR;

/**
 * Formatting is synchronous; buildSpan takes an extra continuation and returns Object.
 */
public interface TextFormatter {
    Object buildSpan(Context context, CharSequence charSequence, List list, _5VR continuation);

    CharSequence formatText(Context context, CharSequence charSequence, List list);
}
