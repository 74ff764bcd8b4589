/*
 * An interaction carrying one PetAction, which alone defines equality, the hash and the printed
 * form.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.gadget.data.model.PetAction;

public final class CareAction extends DataClassSuper implements PetInteraction {
    public PetAction action;

    public CareAction() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CareAction)) {
            return false;
        }
        CareAction that = (CareAction) other;
        // Actions are compared by identity, so only the same PetAction instance matches.
        if (this.action != that.action) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // action is dereferenced directly, so it must be set before hashing.
        return this.action.hashCode();
    }

    @Override
    public String toString() {
        // Prints as Care(action=...).
        return MessagingUtils2.formatWithParen("Care(action=", this.action);
    }

}
