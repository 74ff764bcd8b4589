/*
 * ValueSource2 holding one mutable value string, with equality and the hash taken from that string
 * alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SingleTextContent extends DataClassSuper implements ValueSource2 {
    public String value;

    public SingleTextContent() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SingleTextContent) {
                return Preconditions2.areEqual((Object) this.value, (Object) ((SingleTextContent) obj).value);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // value must be non-null here, since its hashCode is called directly.
        return this.value.hashCode();
    }
}
