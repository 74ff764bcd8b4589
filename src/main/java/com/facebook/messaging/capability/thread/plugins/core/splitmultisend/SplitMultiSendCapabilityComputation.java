/*
 * Adds capability 40 when the thread involves the INSTAGRAM presence state, checking the given
 * user if present and otherwise the thread's participants.
 */
package com.facebook.messaging.capability.thread.plugins.core.splitmultisend;

import app.messaging.CapabilityLogger;
import app.messaging.InstagramParticipantUtil;
import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;
import app.messaging.PresenceState2;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class SplitMultiSendCapabilityComputation {
    public static final void computeCapabilities(ThreadSummary threadSummary, User user, CapabilityLogger callback) {
        Preconditions2.checkNotNullValue(threadSummary);
        Preconditions2.checkNotNullArgument(callback);
        // Without a user, fall back to the thread's participants
        if (user != null ? user.presenceState == PresenceState2.INSTAGRAM : InstagramParticipantUtil.hasInstagramParticipant(MessagingUtils.getParticipants(threadSummary))) {
            callback.addCapability(40);
        }
    }
}
