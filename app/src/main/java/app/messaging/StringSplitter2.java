/*
 * Splits text at a delimiter (as Kotlin's CharSequence.split does: every occurrence, empty parts
 * kept, at most limit parts when limit is above 0).
 */
package app.messaging;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringSplitter2 {
    private StringSplitter2() {
    }

    public static List<String> split(CharSequence text, String delimiter, int limit) {
        return StringsKt.split(text, new String[] {delimiter}, false, limit);
    }
}
