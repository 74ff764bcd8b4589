/*
 * Supplies SpaceProposalPresentationData with its serializer by returning the single
 * SpaceProposalPresentationDataSerializer.INSTANCE; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.SpaceProposalPresentationDataSerializer;

public final class SpaceProposalPresentationData$Companion {
    public SpaceProposalPresentationData$Companion() {
    }

    public final KSerializer serializer() {
        return SpaceProposalPresentationDataSerializer.INSTANCE;
    }

    public SpaceProposalPresentationData$Companion(int i) {
    }
}
