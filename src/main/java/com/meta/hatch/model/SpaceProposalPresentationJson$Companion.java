/*
 * Supplies SpaceProposalPresentationJson with its serializer by returning the single
 * SpaceProposalPresentationJsonSerializer.INSTANCE; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.SpaceProposalPresentationJsonSerializer;

public final class SpaceProposalPresentationJson$Companion {
    public SpaceProposalPresentationJson$Companion() {
    }

    public final KSerializer serializer() {
        return SpaceProposalPresentationJsonSerializer.INSTANCE;
    }

    public SpaceProposalPresentationJson$Companion(int i) {
    }
}
