/*
 * Holds a text string with a boolean enabled flag, and compares and hashes instances on both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlaggedText extends DataClassSuper {
    public String text;
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // enabled is a primitive, so == compares the flag value directly.
            return (obj instanceof FlaggedText) && Preconditions2.areEqual(this.text, ((FlaggedText) obj).text) && this.enabled == ((FlaggedText) obj).enabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(this.text);
        // text's hash seeds the flag combination, so for two instances with the same text,
        // enabled's share is the only difference between their hashes.
        return BooleanHashHelper.combineBooleanHash(this.enabled, result);
    }

    public FlaggedText() {
        super(0);
    }
}
