/*
 * Decides how to present a zero-balance interstitial for a given key. It can show the key's dialog
 * through a dialog host, show a traced placeholder dialog, route to the zero-balance portal URL,
 * or fall back to the base class's fragment path. The context is resolved first, because every
 * branch except the fallback needs one, and the user session is derived from it. Dialog listeners
 * come from the dialogs map reached through InterstitialGate2, the same map UpsellEventHandler
 * reads with the same string key.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.zero.common.zerobalance.ZeroBalanceConfigs;
import com.google.common.base.Optional;

public final class ZeroBalanceInterstitialHandler extends InterstitialHandler {

    /**
     * Lazy providers; get() is called only on the branch that needs each one.
     */
    public final Provider4 mwfLauncherProvider;
    public final Provider4 contextProvider;
    public final Provider4 zeroBalanceConfigsProvider;
    public final Provider4 portalRouterProvider;
    /**
     * Read once at construction and compared against DIALOG_HOST_MODE to choose between the plain
     * dialog and the placeholder dialog.
     */
    public final AppState2 entryPointMode;
    /**
     * Optional experiment source; when it is absent every call takes the base class fallback.
     */
    public final FeatureFlags8 interstitialQuickExperiment;

    public ZeroBalanceInterstitialHandler() {
        mwfLauncherProvider = new ComponentLocator(133361);
        contextProvider = new ComponentLocator(131411);
        zeroBalanceConfigsProvider = new ColorSchemeProvider2(83881);
        portalRouterProvider = new ComponentLocator(3);
        entryPointMode = (AppState2) ServiceLocator6.getService(131270);
        interstitialQuickExperiment = (FeatureFlags8) ((Optional) ServiceLocator6.getOptionalService(137)).orNull();
    }

    /**
     * Sends a sampled analytics event with the carrier id and the interstitial key. It runs just
     * before each fallback to the base class, and nothing is sent when the event is not sampled.
     */
    private void logCarrierEvent(FbUserSession userSession, String featureKey) {
        HoneyAnalyticsEvent event = AnalyticsLoggerProvider.getMessengerConfig(userSession)
                .createEvent(StringTable11.getString(1883));
        if (event.isSampled()) {
            event.addParameter("carrier_id", ThreadViewHelper.getLazyMrl(contextProvider).getCarrierId(userSession));
            event.addParameter("feature_key", featureKey);
            event.send();
        }
    }

    @Override
    public BaseFragment3 showInterstitial(Context context, FragmentManager fragmentManager, Object obj, String str) {
        // Context resolution order is the caller's context, then the context provider's context,
        // then the context of the first fragment in the host. The result is null when all three
        // are missing.
        Context application;
        if (context != null) {
            application = context;
        } else if (ThreadViewHelper.getLazyMrl(contextProvider).getContext() != null) {
            application = ThreadViewHelper.getLazyMrl(contextProvider).getContext();
        } else if (fragmentManager != null && !fragmentManager.fragmentRegistry.getFragments().isEmpty()) {
            // An unattached fragment returns no context, so application can still be null on this
            // branch.
            application = ((Fragment) CoroutineUtils.firstOrNull(fragmentManager.fragmentRegistry.getFragments())).getContext();
        } else {
            application = null;
        }
        ComponentRegistry componentRegistry = MessagingUtils2.getRegistry();
        // The session lookup falls back to the application object, so a session is looked up even
        // when no context was resolved.
        FbUserSession userSession = AppContext2.getSession(
                application != null ? application : AppContextProvider.getApplication(), componentRegistry);
        FeatureFlags8 featureQe = interstitialQuickExperiment;
        // The key play_reel_ifu_interstitial is checked under the play_video_interstitial
        // experiment, and any other key is checked as is. A null context also forces the fallback,
        // since the dialog and routing branches need one.
        if (featureQe != null &&
                featureQe.isExperimentEnabled("play_reel_ifu_interstitial".equals(str) ? "play_video_interstitial" : str) &&
                application != null) {
            // If either of the two features is off, the dialog path runs; the portal route runs
            // only when both are on.
            if (!featureQe.isFeatureEnabled(StringTable11.getString(548)) ||
                    !featureQe.isFeatureEnabled(StringTable11.getString(783))) {
                // A missing entry or listener for this key means no dialog can be shown, so the
                // base fragment path is used instead.
                DialogData dialogData = (DialogData) ((InterstitialGate2) this).dialogs.get(str);
                if (dialogData != null && dialogData.dialogListener != null) {
                    AppState2 attachmentViewMode = entryPointMode;
                    DialogHost dialogHost = (DialogHost) mwfLauncherProvider.get();
                    // DIALOG_HOST_MODE shows the listener's dialog directly; any other mode shows
                    // a placeholder dialog that carries a performance marker.
                    if (attachmentViewMode == AppState2.DIALOG_HOST_MODE) {
                        dialogHost.showDialog(application,
                                dialogData.dialogListener, obj, str);
                    } else {
                        ZeroDialogListener dialogListener = dialogData.dialogListener;
                        EventLogger eventLogger = (EventLogger) ServiceLocator5.getService(82423);
                        // The marker is started and annotated with the key and the free-mode flag,
                        // then the placeholder click point is marked, so the dialog host receives
                        // a marker that is already running.
                        PresenceInterstitialHandler handlerObj = new PresenceInterstitialHandler("", true, true);
                        handlerObj.markerId = 451354851;
                        MessageRef messageRef = (MessageRef) ServiceLocator6.getService(133366);
                        handlerObj.start();
                        handlerObj.annotate("location", str == null ? "" : str);
                        handlerObj.annotate("is_free_mode", String.valueOf(messageRef.isFreeMode(userSession)));
                        handlerObj.attach(userSession, eventLogger, str == null ? "" : str);
                        handlerObj.markPoint("placeholder_click");
                        dialogHost.showPlaceholderDialog(
                                application, dialogListener, handlerObj, obj, str);
                    }
                } else {
                    logCarrierEvent(userSession, str);
                    return super.showInterstitialWithoutContext(fragmentManager, obj, str);
                }
            } else {
                // Without configs nothing is routed and no listener is notified, but null is still
                // returned.
                ZeroBalanceConfigs zbConfigs = ((ZeroBalanceConfigsSource)
                        zeroBalanceConfigsProvider.get()).getConfigs();
                if (zbConfigs != null) {
                    Intent intent = ThreadViewHelper.newViewIntentForUri(
                            UriParser.parse(zbConfigs.mPortalUrl));
                    intent.putExtra(StringTable3.lookupString(6), StringTable11.getString(85));
                    ((IntentDispatcher) portalRouterProvider.get()).getRouter().route(application, intent);
                    // After routing, the listener registered for this key gets an open callback,
                    // if there is one.
                    DialogData dialogData = (DialogData) ((InterstitialGate2) this).dialogs.get(str);
                    if (dialogData != null) {
                        ZeroDialogListener dialogListener = dialogData.dialogListener;
                        if (dialogListener != null) {
                            dialogListener.onDialogOpened(obj);
                        }
                    }
                    HoneyAnalyticsEvent event = AnalyticsLoggerProvider.getMessengerConfig(userSession)
                            .createEvent(StringTable11.getString(565));
                    if (event.isSampled()) {
                        event.addParameter("carrier_id", ThreadViewHelper.getLazyMrl(contextProvider).getCarrierId(userSession));
                        CoroutineUtils.setPlaceholder(event, "Placeholder");
                        event.send();
                    }
                }
                return null;
            }
        } else {
            logCarrierEvent(userSession, str);
            return super.showInterstitialWithoutContext(fragmentManager, obj, str);
        }
        // Both dialog branches end here with null, because the dialog is shown by the host rather
        // than returned as a fragment.
        return null;
    }

    /**
     * Delegates with a null context, so the context comes from the provider or the fragment host.
     * The base implementation is reached only through the super calls inside showInterstitial, so
     * there is no recursion back into this method.
     */
    @Override
    public BaseFragment3 showInterstitialWithoutContext(FragmentManager fragmentManager, Object obj, String str) {
        return showInterstitial(null, fragmentManager, obj, str);
    }
}
