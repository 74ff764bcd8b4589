/*
 * Loading this class initializes PetAction and MeterKind via values(); initTrigger stays null.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.PetAction;

public abstract class PetActionTypeInitializer {
    public static final PetActionTypeInitializer initTrigger = null;

    static {
        PetAction.values();
        MeterKind.values();
    }
}
