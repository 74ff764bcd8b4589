/*
 * Mutable PdpActionIntent holding one text field. Equality and the hash depend on text alone, so
 * instances with equal text match in sets and maps.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.shopping.model.PdpActionIntent;

public final class PdpSearchIntent extends DataClassSuper implements PdpActionIntent {

    public String text;

    public PdpSearchIntent() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PdpSearchIntent) {
                return Preconditions2.areEqual((Object) this.text, (Object) ((PdpSearchIntent) obj).text);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // text must be assigned before hashing, because its hashCode is called without a null
        // check.
        return this.text.hashCode();
    }
}
