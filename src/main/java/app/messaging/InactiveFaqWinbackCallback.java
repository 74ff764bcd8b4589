/*
 * Reports the result of a save from the inactive-FAQ winback prompt. Both outcomes log a sampled
 * analytics event named for the result through the component's user session, with the winback
 * timestamp attached. Each then shows a snackbar over the content view of the activity found from
 * the context and component. Failure shows a plain message and never runs onDone; success runs
 * onDone first and shows a snackbar with an action.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class InactiveFaqWinbackCallback implements VoidSuccessListener {
    public final Context context;
    public final WinbackAnalytics analyticsLogger;
    public final ClickableTextComponent presenter;
    public final Function0 onDone;

    public InactiveFaqWinbackCallback(Context context, WinbackAnalytics analytics,
                                      ClickableTextComponent component, Function0 function0) {
        this.analyticsLogger = analytics;
        this.presenter = component;
        this.onDone = function0;
        this.context = context;
    }

    @Override
    public void onFailure() {
        WinbackAnalytics analytics = analyticsLogger;
        ClickableTextComponent component = presenter;
        FbUserSession fbUserSession = component.userSession;
        InboxTrackerLogger logger = AnalyticsLoggerProvider.get(fbUserSession);
        AnalyticsEvent2 event = logger.newEvent(
                "business_inbox_inactive_faq_winback_save_failure");
        // Unsampled events get no inbox fields and no timestamp. A fresh factory built with 0
        // supplies the fields.
        if (event.isSampled()) {
            ViewHelpers2.logInboxEvent(event, new AnalyticsEventFactory(0), fbUserSession);
            ViewHelpers2.logClientTimestamp(event, analytics.timestamp);
        }
        Context context = this.context;
        // The activity is found from both the context and the component. If there is no activity
        // or no content view, the failure is still logged but no snackbar is shown.
        Activity activity = ClickableTextComponent.findActivity(context, component);
        if (activity == null) {
            return;
        }
        View findViewById = activity.findViewById(android.R.id.content);
        if (findViewById == null) {
            return;
        }
        SnackbarPresenter serviceForContext = UiHelpers.getServiceForContext(activity);
        // The color scheme is read from the component's holder at show time.
        serviceForContext.showSnackbar(findViewById,
                component.colorSchemeHolder.getColorScheme(),
                context.getString(2132023546));
    }

    @Override
    public void onSuccess() {
        WinbackAnalytics analytics = analyticsLogger;
        ClickableTextComponent component = presenter;
        FbUserSession fbUserSession = component.userSession;
        InboxTrackerLogger logger = AnalyticsLoggerProvider.get(fbUserSession);
        AnalyticsEvent2 event = logger.newEvent(
                "business_inbox_inactive_faq_winback_save_success");
        if (event.isSampled()) {
            ViewHelpers2.logInboxEvent(event, new AnalyticsEventFactoryAlt(0), fbUserSession);
            ViewHelpers2.logClientTimestamp(event, analytics.timestamp);
        }
        // onDone runs after logging and before the activity lookup, so it runs even when no
        // snackbar can be shown.
        onDone.invoke();
        Context context = this.context;
        Activity activity = ClickableTextComponent.findActivity(context, component);
        if (activity != null) {
            View findViewById = activity.findViewById(android.R.id.content);
            if (findViewById == null) {
                return;
            }
            SnackbarPresenter serviceForContext = UiHelpers.getServiceForContext(activity);
            MigColorScheme migColorScheme = component.colorSchemeHolder.getColorScheme();
            String string = context.getString(2132023548);
            String string2 = context.getString(2132023547);
            // The snackbar gets a message, an action label and a click handler built from the
            // activity and the component with 29.
            serviceForContext.showSnackbar(ClickHandler.create(activity, component, 29), findViewById,
                    migColorScheme, null, string, string2, -1);
        }
    }
}
