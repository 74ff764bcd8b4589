/*
 * Immutable PdpActionIntent wrapping one text that is fixed at construction. Equality and the hash
 * come from that text alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.shopping.model.PdpActionIntent;

public final /* data */ class PdpTextIntent extends DataClassSuper implements PdpActionIntent {
    public final String text;

    public PdpTextIntent(String text) {
        super(0);
        // Checking before the final assignment means every instance holds a text, so hashCode can
        // call text.hashCode() without a guard.
        Preconditions2.checkNotNull(text);
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PdpTextIntent) && Preconditions2.areEqual((Object) this.text, (Object) ((PdpTextIntent) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }
}
