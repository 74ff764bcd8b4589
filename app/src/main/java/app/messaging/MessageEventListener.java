/*
 * A listener of message events in which only onMessageEvent and getRetentionSeconds are abstract;
 * the eleven other callbacks have empty default bodies, so an implementer overrides just the ones
 * it needs.
 */
package app.messaging;

public interface MessageEventListener {
    /**
     * Start and end share one signature, an AgentContext and a boolean, and both ignore their
     * arguments by default.
     */
    default void onMessageStart(AgentContext agentContext, boolean z) {
    }

    default void onMessageEnd(AgentContext agentContext, boolean z) {
    }

    /**
     * onMessageA through onMessageI share one signature, a FeedbackReportType, an MEmuVoiceMode
     * and a string; only the method name tells them apart.
     */
    default void onMessageA(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str) {
    }

    default void onMessageB(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str) {
    }

    default void onMessageC(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str) {
    }

    default void onMessageD(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str) {
    }

    default void onMessageE(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str) {
    }

    default void onMessageF(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str) {
    }

    default void onMessageG(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str) {
    }

    default void onMessageH(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str) {
    }

    default void onMessageI(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str) {
    }

    void onMessageEvent(EventCallback eventCallback);

    /**
     * Returns a primitive long, so an implementer cannot signal an absent value with null.
     */
    long getRetentionSeconds();
}
