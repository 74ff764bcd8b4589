/*
 * Applies one capability in a single static call. When a session-scoped feature gate is on, it
 * adds the capability to the logger and then resets the context-lines logger's flow holder and
 * clears its marker holder. When the gate is off, nothing is added or reset.
 */
package com.facebook.messaging.capability.thread.plugins.core.disablecontextbanner;

import app.messaging.CapabilityLogger;
import app.messaging.ContextLinesFlowHolder;
import app.messaging.ContextLinesLogger;
import app.messaging.ContextLinesMarkerHolder;
import app.messaging.FeatureGate13;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;

import com.facebook.auth.usersession.FbUserSession;

public final class DisableContextBannerCapabilityComputation {

    public static final void applyCapability(FbUserSession session, CapabilityLogger capabilityCallback) {
        Preconditions2.checkArgumentNotNull(capabilityCallback);
        Preconditions2.checkNotNull(session);

        FeatureGate13 featureGate = (FeatureGate13) ServiceLocator6.getService(196674);
        if (featureGate.isEnabled(session, 46)) {
            // The capability is recorded before the holders are touched, so it is already added if
            // a later step fails.
            capabilityCallback.addCapability(47);

            // The logger is looked up per session, and either holder may be null. Each is checked
            // on its own, so a missing flow holder does not stop the marker holder from being
            // cleared.
            ContextLinesLogger logger = (ContextLinesLogger) ServiceLocator4.getService(session, 66016);
            ContextLinesFlowHolder flowHolder = logger.flowHolder;
            if (flowHolder != null) {
                flowHolder.reset();
            }
            ContextLinesMarkerHolder markerHolder = logger.markerHolder;
            if (markerHolder != null) {
                markerHolder.clear();
            }
        }
    }
}
