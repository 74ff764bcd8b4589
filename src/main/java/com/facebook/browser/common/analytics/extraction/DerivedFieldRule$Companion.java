/*
 * Gives DerivedFieldRule its kotlinx serializer: serializer() returns the shared
 * DerivedFieldRuleSerializer singleton, and neither constructor keeps state.
 */
package com.facebook.browser.common.analytics.extraction;

import app.messaging.DerivedFieldRuleSerializer;
import kotlinx.serialization.KSerializer;

public final class DerivedFieldRule$Companion {
    public DerivedFieldRule$Companion() {
    }
    public final KSerializer serializer() {
        return DerivedFieldRuleSerializer.INSTANCE;
    }

    public DerivedFieldRule$Companion(int marker)  {
    }
}
