/*
 * Serializable feedback request carrying an idea id, feedback type, reason, comment and an extras
 * map; only the extras entry of childSerializers is set, lazily.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaFeedbackRequestJson extends DataClassSuper {
    public static final IdeaFeedbackRequestJson$Companion Companion = new IdeaFeedbackRequestJson$Companion(0);
    public static final LazyValue4[] childSerializers = {null, null, null, null, HatchProviderLambda.bindInteger(LazyMode.PUBLICATION, 112)};
    public String ideaId;
    public String feedbackType;
    public String reason;
    public String comment;
    public Map extras;

    /**
     * No defaults are assigned, so every field, including extras, starts null until set.
     */
    public IdeaFeedbackRequestJson() {
        super(0);
    }
}
