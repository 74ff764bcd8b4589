/*
 * Builds a FreeFormFollowUpComponent only when follow-up data exist, the question type is
 * FREE_FORM, and a prompt, a colour scheme and a listener are all non-null. If any of these checks
 * fails, render returns null and nothing is drawn. userSession is passed through without a null
 * check.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.customerfeedback.model.CustomerFeedbackFollowUpData;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class FreeFormFollowUpSectionComponent extends BaseComponent {
    public FbUserSession userSession;
    public CustomerFeedbackFollowUpData followUpData;
    public FeedbackListener feedbackListener;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(RenderContext renderContext) {
        CustomerFeedbackFollowUpData data = followUpData;
        FreeFormFollowUpComponent component = null;
        if (data != null) {
            FollowUpQuestionType questionType = data.questionType;
            if (questionType != null && questionType == FollowUpQuestionType.FREE_FORM) {
                String prompt = data.prompt;
                if (prompt != null) {
                    MigColorScheme scheme = colorScheme;
                    if (scheme != null) {
                        FeedbackListener listener = feedbackListener;
                        if (listener != null) {
                            FbUserSession session = userSession;
                            // Every field copied here was null-checked above except the session.
                            component = new FreeFormFollowUpComponent();
                            component.session = session;
                            component.colorScheme = scheme;
                            component.listener = listener;
                            component.prompt = prompt;
                            // The volatile write comes after every field store, so under the Java
                            // memory model those stores are ordered before it.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    }
                }
            }
        }
        return component;
    }
}
