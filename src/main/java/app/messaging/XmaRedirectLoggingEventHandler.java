/*
 * Logs where a launch that came from a message carrying xmaData redirected the user: to this app,
 * to a package in trustedPackages, or elsewhere. OnStrategyExecutionStarting clears
 * launchingPackage and OnIntentLaunch records the target package. A LaunchDone outcome on
 * OnStrategyExecutionCompleted reads the message from the invocation source and calls one of three
 * logger methods. Events for one strategy are expected in that order, since the completion reads
 * the package the launch stored. handlerProvider and userSession are read here but never assigned
 * in this class.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.xapp.applaunch.event.api.OnIntentLaunch;
import com.facebook.xapp.applaunch.event.api.OnStrategyExecutionCompleted;

import java.util.Set;

public final class XmaRedirectLoggingEventHandler implements EventHandler4 {
    public static final Set trustedPackages = ComposeHelpers.setOfThree("com.facebook.wakizashi", "com.facebook.katana", "com.facebook.lite");
    public ServiceLocator7 handlerProvider;
    /**
     * Holds the package of the latest intent launch in the current strategy, or null after a
     * strategy starts.
     */
    public String launchingPackage;
    public FbUserSession userSession;

    @Override
    public String getName() {
        return "XmaRedirectLoggingEventHandler";
    }

    @Override
    public void onEvent(ComposerEvent3 composerEvent3, String str) {
        InvocationSource invocationSource;
        String packageName;
        int eventCode = StateUtils.eventCode(composerEvent3, str);
        // Dispatch compares the code first and then confirms the full name; a code match with
        // another name still throws.
        if (eventCode != -714427942) {
            if (eventCode != -443758575) {
                if (eventCode == 793558458 && str.equals("com.facebook.xapp.applaunch.event.api.OnStrategyExecutionStarting")) {
                    this.launchingPackage = null;
                    return;
                }
                throw EventErrors.unsupportedEvent(str);
            } else if (!str.equals("com.facebook.xapp.applaunch.event.api.OnStrategyExecutionCompleted")) {
                throw EventErrors.unsupportedEvent(str);
            } else {
                OnStrategyExecutionCompleted onStrategyExecutionCompleted = (OnStrategyExecutionCompleted) composerEvent3;
                // Nothing is logged unless the outcome is LaunchDone and the invocation context
                // has a source.
                if (!Preconditions2.areEqual(onStrategyExecutionCompleted.outcome, LaunchDone.INSTANCE) || (invocationSource = ((InvocationContext) onStrategyExecutionCompleted.invocationContext).source) == null) {
                    return;
                }
                if (invocationSource instanceof ContextHolder5) {
                    ContextHolder5 contextHolder5 = (ContextHolder5) invocationSource;
                    Message message = contextHolder5 != null ? contextHolder5.message : null;
                    // Only messages with xmaData are logged; other sources or messages return
                    // silently.
                    if (message == null || message.xmaData == null) {
                        return;
                    }
                    // Log where the redirect went: this app, a Facebook app, or any other app.
                    Context context = AppContextProvider.get();
                    String str2 = this.launchingPackage;
                    // Own package is checked first, then the trusted set; anything else, including
                    // a launch that recorded no package, goes to the external-app log.
                    if (context.getPackageName().equals(str2)) {
                        XmaEventsLogger2 xmaEventsLogger2 = (XmaEventsLogger2) ServiceLocator7.get(this.handlerProvider);
                        FbUserSession fbUserSession = this.userSession;
                        xmaEventsLogger2.logRedirectToInAppBrowser(context, fbUserSession, message);
                        return;
                    } else if (ListUtils.contains(trustedPackages, this.launchingPackage)) {
                        XmaEventsLogger2 xmaEventsLogger22 = (XmaEventsLogger2) ServiceLocator7.get(this.handlerProvider);
                        FbUserSession fbUserSession2 = this.userSession;
                        xmaEventsLogger22.logRedirectToFb(context, fbUserSession2, message);
                        return;
                    } else {
                        XmaEventsLogger2 xmaEventsLogger23 = (XmaEventsLogger2) ServiceLocator7.get(this.handlerProvider);
                        FbUserSession fbUserSession3 = this.userSession;
                        xmaEventsLogger23.logRedirectToExternalApp(context, fbUserSession3, message);
                        return;
                    }
                }
                return;
            }
        } else if (!str.equals("com.facebook.xapp.applaunch.event.api.OnIntentLaunch")) {
            throw EventErrors.unsupportedEvent(str);
        } else {
            Intent intent = ((OnIntentLaunch) composerEvent3).intent;
            ComponentName component = intent.getComponent();
            // The component's package is used when present; otherwise the intent's package is
            // taken.
            if (component != null && (packageName = component.getPackageName()) != null) {
                this.launchingPackage = packageName;
                return;
            }
            // This may be null, which overwrites any earlier value and sends the completion to the
            // external-app branch.
            packageName = intent.getPackage();
            this.launchingPackage = packageName;
        }
    }
}
