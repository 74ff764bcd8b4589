/*
 * Value key pairing an owner with a component handle, so two keys built from the same owner and
 * handle are equal and hash alike in hashed collections.
 */
package app.messaging;

import java.util.Arrays;

public final class StateKey3 {
    public ComponentKeyValue owner;
    public ComponentHandle key;

    @Override
    public boolean equals(Object o) {
        // The owner is compared through Preconditions2.areEqual, and a null key matches only a
        // null key.
        if (this != o) {
            if (o != null && (o instanceof StateKey3)) {
                StateKey3 stateKey3 = (StateKey3) o;
                if (Preconditions2.areEqual(this.owner, stateKey3.owner)) {
                    ComponentHandle componentHandle = this.key;
                    ComponentHandle componentHandle2 = stateKey3.key;
                    if (componentHandle == null) {
                        return componentHandle2 == null;
                    } else if (componentHandle.equals(componentHandle2)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The class object is hashed along with both fields, which fits equals accepting only
        // StateKey3.
        return Arrays.hashCode(new Object[]{this.owner, this.key, getClass()});
    }
}
