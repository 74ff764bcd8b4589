/*
 * Loading this class runs PetAction.values() once; initTrigger is always null.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.PetAction;

public abstract class PetActionInitializer {
    public static final PetActionInitializer initTrigger = null;

    static {
        PetAction.values();
    }
}
