/*
 * Adds capability 50 to one-to-one threads that have at least one participant whose presence state
 * is INSTAGRAM.
 */
package com.facebook.messaging.capability.thread.plugins.core.threaddetailigusername;

import app.messaging.CapabilityLogger;
import app.messaging.MessagingHelpers;
import app.messaging.Preconditions2;
import app.messaging.PresenceState2;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.Iterator;

public final class ThreadDetailsInstagramUserNameCapabilityComputation {
    public static final void computeCapabilities(ThreadSummary threadSummary, CapabilityLogger capabilityLogger) {
        Preconditions2.checkNotNull(threadSummary);
        Preconditions2.checkNotNullValue(capabilityLogger);
        // Group and other threads that are not one-to-one skip the participant scan and get
        // nothing.
        if (ThreadKey.isOneToOneKey(threadSummary.threadKey)) {
            Iterator participants = threadSummary.participants.iterator();
            while (participants.hasNext()) {
                if (MessagingHelpers.getParticipantInfo(participants).presenceState == PresenceState2.INSTAGRAM) {
                    // Returning after the first match keeps the capability from being added more
                    // than once and skips the remaining participants.
                    capabilityLogger.addCapability(50);
                    return;
                }
            }
        }
    }
}
