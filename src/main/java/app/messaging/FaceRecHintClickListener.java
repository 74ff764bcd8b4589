/*
 * Handles two kinds of click. One runs an ad call-to-action task on a runner taken from the CTA's
 * scope. The other logs a learn-more click and opens the help URL for the face-recognition feature
 * limit with the user's session. The value field is an integer argument in mode 0 and a user
 * session otherwise, and each branch is bracketed by a TraceLogger2 begin/end pair.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.plugins.adscontextprovider.adminmessage.AdDetailsAdminMessageCta;
import com.facebook.messaging.wellbeing.facialrecognition.messagerestriction.plugins.composer.facerechintcard.FaceRecFeatureLimitHintCardImplementation;

public final class FaceRecHintClickListener implements View.OnClickListener {

    public final Object value;
    public final Object target;
    /**
     * A value of 0 runs the ad task, and any other value runs the learn-more branch.
     */
    public final int mode;
    public final String text;

    public FaceRecHintClickListener(Object value, Object target, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                int i = TraceLogger2.begin(1059674091);

                AdDetailsAdminMessageCta cta = (AdDetailsAdminMessageCta) this.target;

                // value is converted to an int and handed to the task runner alongside the task,
                // which carries the text and the CTA.
                int intValue = CollectionFactory.toInt(this.value);

                ((TaskRunner) ServiceLocator.get(cta.scope, 65568))
                        .run(new AdCtaTask(this.text, cta, 2), intValue);
                TraceLogger2.end(1978061133, i);
                break;
            }
            default: {
                int i = TraceLogger2.begin(52086270);

                FaceRecFeatureLimitHintCardImplementation implementation = (FaceRecFeatureLimitHintCardImplementation) this.target;

                // The hint card lazy is opened before the click is logged.
                LazyProvider4.ensureOpen(implementation.hintCardLazy);

                FbUserSession session = (FbUserSession) this.value;
                String learnMoreUrl = this.text;

                // The learn-more action is logged before the URI is opened, so it is recorded even
                // if opening fails.
                ContinueLogger.log(ContinueAction.LEARN_MORE_BUTTON_CLICK, session);
                UiHelpers.uriHandler().open(implementation.context, StringTable3.parseUri(learnMoreUrl), session);
                TraceLogger2.end(882427090, i);
                break;
            }
        }
    }
}
