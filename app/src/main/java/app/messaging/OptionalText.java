/*
 * Holds optional text as a ValueWrapperBase, comparing two holders through Preconditions2.areEqual
 * on text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class OptionalText extends DataClassSuper implements ValueWrapperBase {
    public String text;

    public OptionalText() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OptionalText) || !Preconditions2.areEqual(this.text, ((OptionalText) obj).text)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.text;
        // Null text maps to hash 0; any other text uses String.hashCode, so equal texts and two
        // null texts hash alike.
        return str == null ? 0 : str.hashCode();
    }
}
