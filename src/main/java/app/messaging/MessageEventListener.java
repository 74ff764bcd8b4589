package app.messaging;

public interface MessageEventListener {
    /**
     * Start and end both carry an AgentContext and a boolean flag.
     */
    void onMessageStart(AgentContext agentContext, boolean z);

    void onMessageEnd(AgentContext agentContext, boolean z);

    /**
     * These nine callbacks share one signature, so calling the wrong one still compiles.
     */
    void onMessageA(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str);

    void onMessageB(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str);

    void onMessageC(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str);

    void onMessageD(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str);

    void onMessageE(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str);

    void onMessageF(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str);

    void onMessageG(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str);

    void onMessageH(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str);

    void onMessageI(FeedbackReportType feedbackReportType, MEmuVoiceMode mEmuVoiceMode, String str);
}
