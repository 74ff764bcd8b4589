/*
 * format turns a string into a CharSequence; buildSpan and formatText take a List and default to
 * null, and buildSpan also takes a Kotlin Continuation.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TextFormatter {
    default Object buildSpan(Context context, CharSequence charSequence, List list, Continuation continuation) {
        return null;
    }

    default CharSequence formatText(Context context, CharSequence charSequence, List list) {
        return null;
    }

    CharSequence format(String address);
}
