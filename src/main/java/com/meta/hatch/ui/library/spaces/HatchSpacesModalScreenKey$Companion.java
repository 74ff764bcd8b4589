/*
 * Companion that returns the one shared serializer for HatchSpacesModalScreenKey; the int
 * constructor ignores its argument and does nothing else.
 */
package com.meta.hatch.ui.library.spaces;

import kotlinx.serialization.KSerializer;

public final class HatchSpacesModalScreenKey$Companion {
    public HatchSpacesModalScreenKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchSpacesModalScreenKey$$serializer.INSTANCE;
    }

    public HatchSpacesModalScreenKey$Companion(int i) {
    }
}
