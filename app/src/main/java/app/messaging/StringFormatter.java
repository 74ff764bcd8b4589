/*
 * Formats a MessageUpdate into a String using Resources, with a static hashOf helper alongside.
 */
package app.messaging;

import android.content.res.Resources;

public interface StringFormatter {
    String format(Resources resources, MessageUpdate messageUpdate);

    /** The value's hash, 0 for null. */
    static int hashOf(Object value) {
        return java.util.Objects.hashCode(value);
    }
}
