/*
 * Gets the survey controller from the service locator and calls shareToThread with the context,
 * the launch parameters' survey id and fresh extras.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.HashMap;

// Launches the survey with a copy of the launch parameters' extras.
public final class SurveyPostTask implements Runnable {
    public final SurveyLaunchParams params;
    public final FbUserSession session;
    public final Context context;
    public static final String __redex_internal_original_name = "MediaPickerRfSurveyLauncher$post$1";

    /**
     * The constructor takes the context first and the launch parameters last.
     */
    public SurveyPostTask(Context context, FbUserSession session, SurveyLaunchParams launchParams) {
        this.params = launchParams;
        this.session = session;
        this.context = context;
    }

    /**
     * The extras map is copied, so entries added or removed through the new map leave
     * params.extras unchanged. The values themselves are shared.
     */
    @Override // java.lang.Runnable
    public final void run() {
        ((GarvoriaSurveyController) ServiceLocator6.getService(213165)).shareToThread(this.context, new SurveyExtras(new HashMap(this.params.extras)), this.params.surveyId);
    }
}
