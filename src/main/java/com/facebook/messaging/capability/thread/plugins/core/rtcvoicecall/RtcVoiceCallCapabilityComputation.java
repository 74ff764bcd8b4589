/*
 * Computes capability 25 for a thread: one-to-one threads eligible for RTC have it removed, and
 * any other thread gets it when an RtcEligibility service, looked up from a provider fetched at
 * construction, reports the session and thread as eligible.
 */
package com.facebook.messaging.capability.thread.plugins.core.rtcvoicecall;

import app.messaging.CapabilityLogger;
import app.messaging.Preconditions2;
import app.messaging.RtcEligibility;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadSummaryUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class RtcVoiceCallCapabilityComputation {
    public final FbUserSession userSession;
    public final ServiceLocator7 capabilityProvider;

    public final void computeCapabilities(ThreadSummary threadSummary, CapabilityLogger callback) {
        Preconditions2.checkNotNullArgument(threadSummary);
        Preconditions2.checkNotNullParameter(callback);
        // Example: a one-to-one thread that passes isEligibleForRtc takes the removal branch and
        // never reaches the service lookup.
        boolean eligibleForC2cVoipRtc = ThreadKey.isOneToOneKey(threadSummary.threadKey) && ThreadSummaryUtils.isEligibleForRtc(threadSummary);
        if (eligibleForC2cVoipRtc) {
            callback.removeCapability(25);
        } else {
            RtcEligibility rtcEligibility = (RtcEligibility) ServiceLocator7.getInstance(this.capabilityProvider);
            if (RtcEligibility.isRtcEligible(this.userSession, threadSummary, rtcEligibility, false)) {
                callback.addCapability(25);
            }
        }
    }

    public RtcVoiceCallCapabilityComputation(FbUserSession userSession) {
        Preconditions2.checkNotNull(userSession);
        this.userSession = userSession;
        // The provider is resolved once per instance, so each computeCapabilities call reuses it
        // for the service lookup.
        this.capabilityProvider = ServiceLocator8.getService(81925);
    }
}
