/*
 * Holds one capability logger in callback, rejecting a null logger in the constructor before
 * storing it.
 */
package com.facebook.messaging.capability.thread.plugins.core.silentcommand;

import app.messaging.CapabilityLogger;
import app.messaging.Preconditions2;

public final class SilentCapabilityComputation {
    public final CapabilityLogger callback;

    public SilentCapabilityComputation(CapabilityLogger callback) {
        Preconditions2.checkNotNull(callback);
        this.callback = callback;
    }
}
