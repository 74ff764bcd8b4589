/*
 * Stores one capability logger in callback after passing it through a null check in the
 * constructor, the class's only state.
 */
package com.facebook.messaging.capability.thread.plugins.core.textreplacementcommand;

import app.messaging.CapabilityLogger;
import app.messaging.Preconditions2;

public final class TextReplacementCapabilityComputation {
    public final CapabilityLogger callback;

    public TextReplacementCapabilityComputation(CapabilityLogger callback) {
        Preconditions2.checkNotNull(callback);
        this.callback = callback;
    }
}
