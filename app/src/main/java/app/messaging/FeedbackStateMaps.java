/*
 * Encodes a small step machine over FeedbackStep: nextStates gives the step after each one,
 * previousStates the step to fall back to, and feedbackMessageIds a message id for four of the
 * fetching or sending steps. All three maps are filled once at class load and then shared.
 */
package app.messaging;

import java.util.Hashtable;
import java.util.Map;

public abstract class FeedbackStateMaps {
    
    public static final Map feedbackMessageIds;
    public static final Map nextStates;
    public static final Map previousStates;
    
    static {
        // The two step maps are Hashtables, which reject null keys and values, so looking up a
        // null step throws NullPointerException.
        feedbackMessageIds = CollectionFactory.newMap();
        nextStates = new Hashtable();
        previousStates = new Hashtable();
        // FETCH_FEEDBACK, FETCH_REPORT_CONFIRMATION_PROMPT and FETCH_FRX_NT_PROMPT share one id;
        // steps such as FEEDBACK have no entry at all.
        FeedbackStateMaps.feedbackMessageIds.put(FeedbackStep.FETCH_FEEDBACK, Integer.valueOf(2132024414));
        FeedbackStateMaps.feedbackMessageIds.put(FeedbackStep.SEND_REPORT, Integer.valueOf(2132024423));
        FeedbackStateMaps.feedbackMessageIds.put(FeedbackStep.FETCH_REPORT_CONFIRMATION_PROMPT, Integer.valueOf(2132024414));
        FeedbackStateMaps.feedbackMessageIds.put(FeedbackStep.FETCH_FRX_NT_PROMPT, Integer.valueOf(2132024414));
        // Trace of the main path: FETCH_FEEDBACK, FEEDBACK, SEND_REPORT, CONFIRMATION, DISMISSED;
        // DISMISSED has no entry, so asking for its next step returns null.
        FeedbackStateMaps.nextStates.put(FeedbackStep.FETCH_FEEDBACK, FeedbackStep.FEEDBACK);
        FeedbackStateMaps.nextStates.put(FeedbackStep.FEEDBACK, FeedbackStep.SEND_REPORT);
        FeedbackStateMaps.nextStates.put(FeedbackStep.SEND_REPORT, FeedbackStep.CONFIRMATION);
        FeedbackStateMaps.nextStates.put(FeedbackStep.CONFIRMATION, FeedbackStep.DISMISSED);
        FeedbackStateMaps.nextStates.put(FeedbackStep.FETCH_REPORT_CONFIRMATION_PROMPT, FeedbackStep.REPORT_CONFIRMATION_PROMPT);
        FeedbackStateMaps.nextStates.put(FeedbackStep.REPORT_CONFIRMATION_PROMPT, FeedbackStep.CONFIRMATION);
        FeedbackStateMaps.nextStates.put(FeedbackStep.FETCH_FRX_NT_PROMPT, FeedbackStep.FRX_NT_PROMPT);
        FeedbackStateMaps.nextStates.put(FeedbackStep.FRX_NT_PROMPT, FeedbackStep.DISMISSED);
        // Going back from SEND_REPORT returns FEEDBACK; every other step falls back to DISMISSED
        // or CONFIRMATION.
        FeedbackStateMaps.previousStates.put(FeedbackStep.FETCH_FEEDBACK, FeedbackStep.DISMISSED);
        FeedbackStateMaps.previousStates.put(FeedbackStep.FEEDBACK, FeedbackStep.DISMISSED);
        FeedbackStateMaps.previousStates.put(FeedbackStep.SEND_REPORT, FeedbackStep.FEEDBACK);
        FeedbackStateMaps.previousStates.put(FeedbackStep.CONFIRMATION, FeedbackStep.DISMISSED);
        FeedbackStateMaps.previousStates.put(FeedbackStep.FETCH_REPORT_CONFIRMATION_PROMPT, FeedbackStep.CONFIRMATION);
        FeedbackStateMaps.previousStates.put(FeedbackStep.REPORT_CONFIRMATION_PROMPT, FeedbackStep.DISMISSED);
        FeedbackStateMaps.previousStates.put(FeedbackStep.FETCH_FRX_NT_PROMPT, FeedbackStep.CONFIRMATION);
        FeedbackStateMaps.previousStates.put(FeedbackStep.FRX_NT_PROMPT, FeedbackStep.CONFIRMATION);
    }
}
