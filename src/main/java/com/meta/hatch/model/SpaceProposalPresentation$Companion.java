/*
 * Supplies SpaceProposalPresentation with its serializer by returning the single
 * SpaceProposalPresentationSerializer.INSTANCE; SpaceProposalPresentation.Companion is built with
 * the int constructor, whose argument is ignored.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.SpaceProposalPresentationSerializer;

public final class SpaceProposalPresentation$Companion {
    public SpaceProposalPresentation$Companion() {
    }

    public final KSerializer serializer() {
        return SpaceProposalPresentationSerializer.INSTANCE;
    }

    public SpaceProposalPresentation$Companion(int i) {
    }
}
