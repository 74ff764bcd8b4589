/*
 * Serializable action and payload string pair, created empty and filled through public fields.
 * Equality and hashing cover both strings.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.shopping.model.PdpActionIntentSerializer$Surrogate$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class PdpAction2 extends DataClassSuper {
    /**
     * Static companion built with argument 0, typed from the PdpActionIntentSerializer surrogate.
     */
    public static final PdpActionIntentSerializer$Surrogate$Companion Companion = new PdpActionIntentSerializer$Surrogate$Companion(0);
    public String action;
    public String payload;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdpAction2)) {
            return false;
        }
        PdpAction2 pdpAction2 = (PdpAction2) obj;
        return Preconditions2.areEqual(this.action, pdpAction2.action) && Preconditions2.areEqual(this.payload, pdpAction2.payload);
    }

    public int hashCode() {
        // Seeds with the action's string hash and folds the payload in through hashWithSeed.
        return MessagingHelpers2.hashWithSeed(this.payload, CoroutineUtils.stringHash(this.action));
    }

    /**
     * Sets no field, so action and payload start null.
     */
    public PdpAction2() {
        super(0);
    }
}
