/*
 * Surfaces from which feedback is collected, logged as strings. The three lead-feedback
 * quick-promotion variants stay distinct values, so lead_feedback_qp, _v1 and _v2 remain separable
 * in logged data.
 */
package app.messaging;

public enum FeedbackSurface implements EnumValueProvider {
    DEEPLINK_HANDLER("deeplink_handler"),
    DEPRECATED("deprecated"),
    DXMA("dxma"),
    LEAD_FEEDBACK_QP("lead_feedback_qp"),
    LEAD_FEEDBACK_QP_V1("lead_feedback_qp_v1"),
    LEAD_FEEDBACK_QP_V2("lead_feedback_qp_v2"),
    MBS_INBOX_BOTTOMSHEET("mbs_inbox_bottomsheet"),
    MBS_THREAD_VIEW("mbs_thread_view"),
    MBS_THREAD_VIEW_QP("mbs_thread_view_qp"),
    PURCHASE_FEEDBACK_QP("purchase_feedback_qp"),
    QUALITY_FEEDBACK_QP("quality_feedback_qp"),
    THREAD_LIST("thread_list"),
    THREAD_VIEW("thread_view");
    
    public final String mValue;

    FeedbackSurface(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
