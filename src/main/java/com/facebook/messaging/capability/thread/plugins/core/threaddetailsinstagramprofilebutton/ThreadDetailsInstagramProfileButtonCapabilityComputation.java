/*
 * Adds capability 41 to one-to-one threads with a participant whose presence state is INSTAGRAM,
 * reading the thread key through CoroutineUtils.getThreadKey rather than the threadKey field.
 */
package com.facebook.messaging.capability.thread.plugins.core.threaddetailsinstagramprofilebutton;

import app.messaging.CapabilityLogger;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers;
import app.messaging.Preconditions2;
import app.messaging.PresenceState2;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.Iterator;

public final class ThreadDetailsInstagramProfileButtonCapabilityComputation {
    public static final void computeCapabilities(ThreadSummary threadSummary, CapabilityLogger capabilityLogger) {
        Preconditions2.checkNotNull(threadSummary);
        Preconditions2.checkNotNullValue(capabilityLogger);
        // A thread whose key is not one-to-one returns without scanning participants.
        if (ThreadKey.isOneToOneKey(CoroutineUtils.getThreadKey(threadSummary))) {
            Iterator participants = threadSummary.participants.iterator();
            while (participants.hasNext()) {
                if (MessagingHelpers.getParticipantInfo(participants).presenceState == PresenceState2.INSTAGRAM) {
                    // Stopping at the first INSTAGRAM participant means at most one addCapability
                    // call per computation, however many participants match.
                    capabilityLogger.addCapability(41);
                    return;
                }
            }
        }
    }
}
