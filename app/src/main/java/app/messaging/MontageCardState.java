/*
 * Wraps a single MontageCard reference so that two wrappers compare and hash by the card they
 * hold, not by their own identity.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.montage.model.MontageCard;

public final class  MontageCardState extends DataClassSuper {
    public MontageCard card;

    @Override
    public int hashCode() {
        MontageCard montageCard = this.card;
        // A null card hashes to 0. Otherwise the card's own hashCode is used, so equal cards must
        // hash alike for this to hold.
        return montageCard == null ? 0 : montageCard.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MontageCardState) {
                return Preconditions2.areEqual(this.card, ((MontageCardState) other).card);
            }
            return false;
        }
        return true;
    }

    public MontageCardState() {
        super(0);
    }
}
