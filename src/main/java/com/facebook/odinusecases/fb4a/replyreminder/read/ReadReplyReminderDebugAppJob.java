/*
 * Supplies the companion whose runProbe runs the debug probe, and the three sample messages that
 * the probe predicts on in each of its two parts.
 */
package com.facebook.odinusecases.fb4a.replyreminder.read;

import app.messaging.CollectionHelpers;

import java.util.List;

public final class ReadReplyReminderDebugAppJob {
    public static final ReadReplyReminderDebugAppJob$Companion Companion = new ReadReplyReminderDebugAppJob$Companion(0);
    public static final List SAMPLE_MESSAGES = CollectionHelpers.listOf("let me know what you think about the plan", "ok",
            "i just sent over the documents you needed for the application");
}
