/*
 * Pairs a GadgetPet with a CardModel and gives the pair value equality over both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.gadget.data.model.GadgetPet;

public final class  PetAndCardState extends DataClassSuper {
    public GadgetPet pet;
    public CardModel card;

    @Override
    public int hashCode() {
        // The pet's hash is scaled by 31 and the card's hash is added; for example, pet hash 2 and
        // card hash 5 give 67. Overflow wraps silently and only changes the hash.
        return ProviderFactory.hashCodeOf(this.card) + StringFormatter3.objectHash(this.pet) * 31;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PetAndCardState) {
                PetAndCardState petAndCardState = (PetAndCardState) other;
                // pet is compared first, so the card comparison runs only when the pets match.
                if (Preconditions2.areEqual(this.pet, petAndCardState.pet) && Preconditions2.areEqual(this.card, petAndCardState.card)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public PetAndCardState() {
        super(0);
    }
}
