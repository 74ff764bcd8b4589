package com.facebook.browser.common.analytics.extraction;

import app.messaging.DerivedFieldRuleSerializer;
import app.messaging.Serializer;

public final class DerivedFieldRule$Companion {
    public DerivedFieldRule$Companion() {
    }
    /**
     * Always returns the same shared serializer instance for DerivedFieldRule.
     */
    public final Serializer serializer() {
        return DerivedFieldRuleSerializer.INSTANCE;
    }

    public DerivedFieldRule$Companion(int marker)  {
    }
}
