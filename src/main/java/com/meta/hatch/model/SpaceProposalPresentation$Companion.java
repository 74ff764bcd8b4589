package com.meta.hatch.model;

import app.messaging.Serializer;
import app.messaging.SpaceProposalPresentationSerializer;

public final class SpaceProposalPresentation$Companion {
    public SpaceProposalPresentation$Companion() {
    }

    public final Serializer serializer() {
        return SpaceProposalPresentationSerializer.INSTANCE;
    }

    /**
     * The int argument is ignored; this overload only builds the static Companion field.
     */
    public SpaceProposalPresentation$Companion(int i) {
    }
}
