/*
 * Loading this class runs PetMood.values() once; initTrigger is always null.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.PetMood;

public abstract class PetMoodValuesInitializer {
    public static final PetMoodValuesInitializer initTrigger = null;

    static {
        PetMood.values();
    }
}
