/*
 * Wraps a single capability logger in a final field after a parameter check, giving the
 * everyone-command decision its only input.
 */
package com.facebook.messaging.capability.thread.plugins.core.everyonecommand;

import app.messaging.CapabilityLogger;
import app.messaging.Preconditions2;

public final class EveryoneCapabilityComputation {

    public final CapabilityLogger capabilityCallback;

    public EveryoneCapabilityComputation(CapabilityLogger capabilityCallback) {
        Preconditions2.checkParameterIsNotNull(capabilityCallback);
        this.capabilityCallback = capabilityCallback;
    }
}
