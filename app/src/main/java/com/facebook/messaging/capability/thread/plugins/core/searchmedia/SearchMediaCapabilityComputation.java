/*
 * Adds capability 15 when the user is null or has the NOT_BLOCKED block state, so any other block
 * state leaves the capability out.
 */
package com.facebook.messaging.capability.thread.plugins.core.searchmedia;

import app.messaging.BlockState;
import app.messaging.CapabilityLogger;
import app.messaging.Preconditions2;

import com.facebook.user.model.User;

public final class SearchMediaCapabilityComputation {
    public static final void computeCapabilities(User user, CapabilityLogger capabilityLogger) {
        Preconditions2.checkNotNullValue(capabilityLogger);
        if (user == null || user.getBlockState() == BlockState.NOT_BLOCKED) {
            capabilityLogger.addCapability(15);
        }
    }
}
