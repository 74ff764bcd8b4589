/*
 * Reading initTrigger, always null, loads this class and runs PetMood.values().
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.PetMood;

public abstract class PetMoodTableInitializer {
    public static final PetMoodTableInitializer initTrigger = null;

    static {
        PetMood.values();
    }
}
