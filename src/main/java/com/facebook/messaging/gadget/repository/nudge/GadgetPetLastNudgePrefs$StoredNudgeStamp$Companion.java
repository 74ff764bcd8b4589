/*
 * A stateless companion that returns the shared nudge-stamp serializer; the int constructor simply
 * delegates to the no-argument one.
 */
package com.facebook.messaging.gadget.repository.nudge;

import X.NudgeStampSerializer;
import X.StoredValueSerializer;

public final class GadgetPetLastNudgePrefs$StoredNudgeStamp$Companion {
    public final StoredValueSerializer serializer() {
        // Each call returns that one shared instance.
        return NudgeStampSerializer.INSTANCE;
    }

    public GadgetPetLastNudgePrefs$StoredNudgeStamp$Companion() {
    }

    public GadgetPetLastNudgePrefs$StoredNudgeStamp$Companion(int i) {
        this();
    }
}
