/*
 * Shows a one-time bottom sheet that introduces joining a discoverable public broadcast chat.
 * showIfEligible filters invite link data down to non-members of that thread type, and show checks
 * fragment state and a shared preference flag. It then logs a start event, records in preferences
 * that the sheet was shown and opens it under a fixed tag. Once shown, the fragment logs a single
 * impression on whichever of resume or pause comes first, builds a DiscoverableJoinNuxComponent
 * carrying the entry point taken from its arguments, and logs an end event when destroyed.
 */
package com.facebook.messaging.publicchats.broadcastchats.join;

import app.messaging.BottomSheetConfig4;
import X.ClickDispatcher4;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import X.DiscoverableJoinNuxComponent;
import androidx.fragment.app.FragmentManager;
import X.LazyProvider3;
import app.messaging.MessagingUtils2;
import X.NuxPageConfig;
import X.PerformanceLoggerHolder;
import app.messaging.PrefKey;
import X.NuxPrefKeys;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import X.ReplyFetchSource;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import X.SharedPrefsHolder;
import app.messaging.StringTable4;
import X.ThreadNavigator;
import app.messaging.InviteLinkThreadType;
import app.messaging.TraceLogger2;
import app.messaging.UiFactory;
import app.messaging.ViewHelpers;

import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.invitelink.join.model.GroupInviteLinkData;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;

import redex.$StoreFenceHelper;

public final class DiscoverablePublicBroadcastChatJoinNuxFragment extends MigBottomSheetDialogFragment {

    /**
     * Lazy handle to the performance logger, used by show for the start event and by onDestroy for
     * the end event.
     */
    public final ServiceLocator7 logger;
    /**
     * Starts true and is cleared after the first impression, so resume and pause together log at
     * most one impression per instance.
     */
    public boolean shouldShowNux;

    public DiscoverablePublicBroadcastChatJoinNuxFragment() {
        super(0);
        this.shouldShowNux = true;
        this.logger = ProviderFactory2.createProvider(82726);
    }

    /**
     * Example: a non-member viewing a DISCOVERABLE_PUBLIC_BROADCAST_CHAT link gets the sheet;
     * members, and every other thread type, get nothing.
     */
    public static final void showIfEligible(FragmentManager fragmentManager, GroupInviteLinkData data, String entrypoint) {
        // XOR with true is a negation, so this is true only when the user is not a member.
        if ((data.isMember ^ true) && data.threadType == InviteLinkThreadType.DISCOVERABLE_PUBLIC_BROADCAST_CHAT) {
            show(fragmentManager, entrypoint);
        }
    }

    /**
     * Shows the sheet without the eligibility check; callers reaching it directly skip the
     * membership and thread type filter.
     */
    public static final void show(FragmentManager fragmentManager, String entrypoint) {
        Bundle bundle = CollectionFactory.newBundle();
        bundle.putString("ENTRYPOINT", entrypoint);
        DiscoverablePublicBroadcastChatJoinNuxFragment fragment = new DiscoverablePublicBroadcastChatJoinNuxFragment();
        fragment.setArguments(bundle);
        LazyProvider3 lazyProvider = LazyProvider3.createProvider(83396);
        // Returns without showing once the manager has saved its state, so no sheet transaction is
        // started then.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        SharedPrefsHolder prefsHolder = (SharedPrefsHolder) lazyProvider.get();
        FbSharedPreferences preferences = ServiceLocator7.getSharedPreferences(prefsHolder.provider);
        PrefKey prefKey = NuxPrefKeys.JOIN_NUX_SHOWN;
        // The NUX is shown only once; the flag is cleared below.
        if (!preferences.getBoolean(prefKey, true)) {
            // The flag defaults to true when never written, so the first call goes on to show the
            // sheet.
            return;
        }
        PerformanceLoggerHolder performanceLogger = (PerformanceLoggerHolder) ServiceLocator7.getValue(fragment.logger);
        String event = StringTable4.getStringByIndex(1671);
        // The start event is logged before the preferences are changed and before the sheet is
        // shown.
        performanceLogger.logEvent(event);
        SharedPrefsHolder prefsHolder2 = (SharedPrefsHolder) lazyProvider.get();
        // Writing false here makes every later call return at the check above, so the sheet
        // appears once per preference store.
        MessagingUtils2.putBooleanPref(CoroutineUtils.getPrefs(prefsHolder2.provider.prefsProvider), prefKey, false);
        PrefKey completedPrefKey = NuxPrefKeys.JOIN_NUX_COMPLETED;
        // The completed flag is reset to false each time the sheet is shown.
        ProviderFactory.putBoolean(MessagingUtils2.editPreferences(prefsHolder2.provider.prefsProvider), completedPrefKey, false);
        // The fixed tag lets the FragmentManager find this sheet again later.
        fragment.showSheet(fragmentManager, "DISCOVERABLE_PUBLIC_BROADCAST_CHAT_JOIN_NUX_FRAGMENT");
    }

    @Override
    public BottomSheetConfig4 createTheme() {
        return new NuxPageConfig(100);
    }

    @Override
    public void onResumeLogImpression() {
        // Impression logging runs once: whichever of resume or pause comes first logs it and
        // clears the flag.
        if (this.shouldShowNux) {
            ProviderFactory2.warmUp(82965);
            FbUserSession session = this.fbUserSession;
            // The session must be present when the impression is logged.
            Preconditions2.checkNotNull(session);
            ThreadNavigator.logImpression(ReplyFetchSource.NUX_SOURCE, session, 205, 113);
            this.shouldShowNux = false;
        }
    }

    @Override
    public void onPauseLogImpression() {
        // Same guard as onResumeLogImpression, so a pause that comes before any resume still logs
        // exactly one impression.
        if (this.shouldShowNux) {
            ProviderFactory2.warmUp(82965);
            FbUserSession session = this.fbUserSession;
            Preconditions2.checkNotNull(session);
            ThreadNavigator.logImpression(ReplyFetchSource.NUX_SOURCE, session, 205, 113);
            this.shouldShowNux = false;
        }
    }

    @Override
    public Component2 createContent(ComponentContext componentContext) {
        LazyProvider3 contextProvider = UiFactory.createPool();
        FbUserSession session = this.fbUserSession;
        MigColorScheme scheme = ViewHelpers.getColorSchemeFromProvider(contextProvider);
        ClickDispatcher4 clickDispatcher = new ClickDispatcher4(this, 15);
        // Arguments may be missing, as with the bare constructor, in which case the entry point
        // stays null.
        BaseBundle args = this.getArguments();
        String entrypoint = null;
        if (args != null) {
            entrypoint = args.getString("ENTRYPOINT");
        }
        // Session and scheme are checked only after the arguments have been read.
        Preconditions2.checkNotNull(session);
        Preconditions2.checkNotNullState(scheme);
        DiscoverableJoinNuxComponent component = new DiscoverableJoinNuxComponent();
        component.session = session;
        component.colorScheme = scheme;
        component.clickDispatcher = clickDispatcher;
        component.entryPoint = entrypoint;
        // Volatile write after the component's fields are filled; it orders those stores before
        // any later read that sees it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int traceToken = TraceLogger2.startTrace(1006749264);
        super.onCreate(bundle);
        // Lets the user close the sheet without going through its own controls.
        this.setDismissible(true);
        TraceLogger2.endTrace(18803615, traceToken);
    }

    @Override
    public void onDestroy() {
        int traceToken = TraceLogger2.startTrace(-457537671);
        ((PerformanceLoggerHolder) ServiceLocator7.getValue(logger)).logEvent("showing_join_nux_ended");
        super.onDestroy();
        TraceLogger2.endTrace(-262800412, traceToken);
    }
}
