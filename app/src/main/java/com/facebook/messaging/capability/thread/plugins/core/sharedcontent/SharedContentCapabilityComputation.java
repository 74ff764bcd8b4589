/*
 * Wraps a single capability logger, checked for null at construction and kept in the callback
 * field.
 */
package com.facebook.messaging.capability.thread.plugins.core.sharedcontent;

import app.messaging.CapabilityLogger;
import app.messaging.Preconditions2;

public final class SharedContentCapabilityComputation {
    public final CapabilityLogger callback;

    public SharedContentCapabilityComputation(CapabilityLogger callback) {
        Preconditions2.checkNotNull(callback);
        this.callback = callback;
    }
}
