/*
 * Conversation state reporting that a pet was found. The GadgetPet it wraps is its whole identity
 * for equals, hashCode and toString.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.gadget.data.model.GadgetPet;

public final class FoundPet extends DataClassSuper implements ConversationState {
    public GadgetPet pet;

    public FoundPet() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FoundPet)) {
            return false;
        }
        FoundPet that = (FoundPet) other;
        return Equality.areEqual(this.pet, that.pet);
    }

    @Override
    public int hashCode() {
        // pet.hashCode() is called directly, so pet must be set before hashing.
        return this.pet.hashCode();
    }

    @Override
    public String toString() {
        // The text reads Found(pet=...), using the short name Found rather than the class name.
        return MessagingUtils2.formatWithParen("Found(pet=", this.pet);
    }

}
