/*
 * Holder for a text string and an enabled flag, with equality and hashing over both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextFlag3 extends DataClassSuper {
    public String text;
    public boolean enabled;

    public TextFlag3() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is equal at once; otherwise the enabled flags are compared first, then the
        // texts through areEqual.
        if (this != obj) {
            if (!(obj instanceof TextFlag3)) {
                return false;
            }
            TextFlag3 textFlag3 = (TextFlag3) obj;
            if (this.enabled != textFlag3.enabled) {
                return false;
            }
            if (!Preconditions2.areEqual(this.text, textFlag3.text)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The enabled flag's hash seeds the combination with the text, so both fields affect the
        // result, as they do in equals.
        return MessagingHelpers2.hashWithSeed(this.text, BooleanHashHelper.hashOf(this.enabled));
    }
}
