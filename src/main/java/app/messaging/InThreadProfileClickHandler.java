/*
 * For an InThreadProfileBinding, this logs a sampled in_thread_profile_admin_text_click event
 * carrying the profile id, then opens that profile if a host activity exists. Other bindings are
 * ignored. session and deps are fixed at construction.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class InThreadProfileClickHandler implements ContextCallback {
    public final FbUserSession session;
    public final BaseFragment4 deps;

    public InThreadProfileClickHandler(FbUserSession fbUserSession, BaseFragment4 activityController) {
        this.session = fbUserSession;
        this.deps = activityController;
    }

    @Override
    public void onContextReady(Context context, Binding models) {
        Preconditions2.checkParameterNotNull(context);
        Preconditions2.checkArgumentNotNull(models);
        if (models instanceof InThreadProfileBinding) {
            ServiceLocator5.ensureLoaded(82525);
            FbUserSession session = this.session;
            InThreadProfileBinding mailboxHelperManager = (InThreadProfileBinding) models;
            String profileFbId = mailboxHelperManager.profileId;
            // The profile id is checked before logging, because it feeds both the event map and
            // the profile opener.
            Preconditions2.checkArgumentNotNull(profileFbId);
            AnalyticsLogger5 analyticsLogger = AnalyticsLogger5.create(AnalyticsLoggerProvider.get(session));
            // The event is built and logged only when the logger reports it is sampled; opening
            // the profile does not depend on this.
            if (AnalyticsEvent2.isSampled(analyticsLogger)) {
                analyticsLogger.addString("event", "in_thread_profile_admin_text_click");
                analyticsLogger.addMap(MapBuilder.of("profile_fbid", profileFbId));
                analyticsLogger.log();
            }
            // Without a host activity nothing opens, though the event may already be logged. The
            // profile name is checked only on this path.
            if (this.deps.getHostActivity() != null) {
                ServiceLocator5.ensureLoaded(82444);
                String profileName = mailboxHelperManager.name;
                Preconditions2.checkValueNotNull(profileName);
                ProfileOpener.open(context, session, null, profileFbId, profileName);
            }
        }
    }
}
