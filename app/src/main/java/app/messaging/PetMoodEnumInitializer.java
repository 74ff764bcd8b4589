/*
 * First load calls PetMood.values(); initTrigger itself is always null.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.PetMood;

public abstract class PetMoodEnumInitializer {
    public static final PetMoodEnumInitializer initTrigger = null;

    static {
        PetMood.values();
    }
}
