/*
 * Unlike the other companions here, this one keeps its own static singleton. serializer returns
 * HatchPresentationDataSerializer.INSTANCE from the same package.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;


public final class HatchPresentationData$Companion {
    public static final HatchPresentationData$Companion INSTANCE = new HatchPresentationData$Companion(0);

    public HatchPresentationData$Companion() {
    }

    public final KSerializer serializer() {
        return HatchPresentationDataSerializer.INSTANCE;
    }

    public HatchPresentationData$Companion(int i) {
    }
}
