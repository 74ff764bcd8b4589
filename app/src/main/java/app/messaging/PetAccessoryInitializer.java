/*
 * Loading this class runs PetAction.values() then PetAccessoryType.values(); initTrigger is always
 * null, only reading it matters.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.PetAccessoryType;
import com.facebook.messaging.gadget.data.model.PetAction;

public abstract class PetAccessoryInitializer {
    public static final PetAccessoryInitializer initTrigger = null;

    static {
        PetAction.values();
        PetAccessoryType.values();
    }
}
