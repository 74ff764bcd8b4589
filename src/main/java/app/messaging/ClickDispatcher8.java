/*
 * Runs one of many click actions, chosen by the integer code stored with each dispatcher, against
 * a target object whose expected type depends on that code. The factories pair a target with a
 * code, and `onClick` switches on the code, casts the target and drives the screens, settings,
 * preferences and loggers reachable from it. Most actions finish inside their own case and return.
 * The three mid card hide actions first store their backoff state in preferences and then, when a
 * `StoryMidCardCoordinator` exists, break out of the switch into a shared step after it. That step
 * finds the newest card of the matching type and schedules its hide. A dispatcher never changes
 * after it is built, so each instance always performs the same action on the same target.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.advancedcrypto.plugins.core.privacysettings.improvedsecurityalerts.PrivacySettingsImprovedSecurityAlertsRow;
import com.facebook.messaging.authapplock.setting.SendToSettingsDialogFragment;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.data.viewdata.threadsettings.magicwords.MagicWordsViewData;
import com.facebook.messaging.friending.bottomsheet.SuggestedConnectionsExplainerBottomSheetFragment;
import com.facebook.messaging.friending.story.friendrequests.FriendRequestsMidCardContextMenuFragment;
import com.facebook.messaging.friending.story.seemore.MontagePYMKContextMenuFragment;
import com.facebook.messaging.magicwords.creation.longclick.MagicWordsLongClickBottomSheet;
import com.facebook.messaging.magicwords.model.MagicWord;
import com.facebook.messaging.messengerprefs.advancedcrypto.improvedsecurityalerts.ViewLoginsDialogFragment;
import com.facebook.messaging.messengerprefs.advancedcrypto.securityalerts.SecurityAlertsActivity;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;
import com.facebook.messaging.montage.viewer.activenowmidcard.fragment.ActiveNowStoryCardContextMenuFragment;
import com.facebook.messaging.montage.viewer.unreadmidcard.UnreadMidCardContextMenuFragment;
import com.facebook.messaging.montage.viewer.viewcontroller.StoryMidCardCoordinator;
import com.facebook.messaging.omnipicker.datamodel.OmnipickerParam;
import com.facebook.messaging.qrcode.fragments.fullscreenfragment.QrCodeFragment;
import com.facebook.messaging.qrcode.plugins.mesettings.QrCodeSetting;
import com.facebook.messaging.quicksnap.QuicksnapActivity;
import com.facebook.messaging.rtc.safetywarning.BlockedParticipantAddedDialogFragment;
import com.facebook.messaging.rtc.safetywarning.SafetyWarningInterstitialDialogFragment;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.sharing.contentdiscovery.bottomsheet.LifeEventsBottomSheetDialogFragment;
import com.facebook.messaging.sharing.contentdiscovery.model.LifeEvent;
import com.facebook.messaging.wellbeing.selfremediation.globalblock.redesign.BlockPeopleActivityV2;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

/**
 * Implements `ClickListener8` by keeping an action code and a target. Both fields are final and
 * are set only by the constructor, so one instance stands for exactly one kind of click. The code
 * decides how `onClick` casts the target. Pairing a code with a target of the wrong type compiles
 * without error but throws `ClassCastException` when the view is clicked.
 */
public final class ClickDispatcher8 implements ClickListener8 {
    /**
     * Chooses the switch case in `onClick`. Codes 0 to 38 and 41 have cases of their own. Any
     * other value, including 39 and 40, falls to the default case, which treats the target as
     * `SidebarActions` and declines.
     */
    public final int action;

    /**
     * The object the action works on, held as `Object` and cast inside each case. Depending on the
     * code, it may be a fragment, a settings row, a row binding, a dialog fragment or a wrapper.
     * The code alone decides which cast applies.
     */
    public final Object target;

    /**
     * Builds a menu item whose click runs a new dispatcher for the given target and action. The
     * icon type and text are passed to `MenuItem2`, and the other constructor arguments are fixed
     * to null and false. The item therefore behaves like any other dispatcher click, with no extra
     * state of its own.
     */
    public static MenuItem2 createMenuItem(final IconType iconType, final CharSequence charSequence, final Object target, final int action) {
        return new MenuItem2(iconType, null, new ClickDispatcher8(target, action), charSequence, null, false);
    }

    /**
     * Static factory that only calls the constructor. Callers that need a plain listener rather
     * than a menu item use this.
     */
    public static ClickDispatcher8 create(Object target, int action) {
        return new ClickDispatcher8(target, action);
    }

    /**
     * Stores the code and target without checking them. A target that does not fit the code shows
     * up only later, when `onClick` casts it.
     */
    public ClickDispatcher8(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Each case reads the fields it needs from the cast target at click time, not at construction,
     * so it sees the target's current state. Cases 5, 14 and 15 break out of the switch only when
     * their mid card fragment has a coordinator. Every other path returns or throws, so the code
     * after the switch always has a non-null coordinator and `midCardType`.
     */
    @Override
    public final void onClick(View view) {
        // Set by the mid card "hide" cases; the hide animation runs after the switch.
        StoryMidCardCoordinator coordinator = null;
        // Holds one of "friend_requests", "active_now" or "unread_messages" when the switch is
        // left by break. It is compared with each mid card entry's type in the backward search
        // after the switch.
        String midCardType = null;
        switch (this.action) {
            // Opens the "view logins" dialog from the improved security alerts row in privacy
            // settings.
            case 0: {
                NullChecks.checkParameter(view, 0);
                PrivacySettingsImprovedSecurityAlertsRow privacySettingsImprovedSecurityAlertsRow = (PrivacySettingsImprovedSecurityAlertsRow) this.target;
                // Starts a performance marker and records a named click point under the same
                // identifier. Case 12 adds another point under this identifier as well.
                LazyProvider4.getPerformanceLogger(privacySettingsImprovedSecurityAlertsRow.performanceLogger).markerStart(736560455);
                LazyProvider4.getPerformanceLogger(privacySettingsImprovedSecurityAlertsRow.performanceLogger).markerPoint(736560455, "view_logins_setting_clicked");
                FragmentNavigator navigator = NavigatorFinder.fromView(view);
                // When the navigator found from the clicked view cannot show a fragment, the click
                // ends here with only the marker calls done.
                if (navigator.canShowFragment()) {
                    String str = privacySettingsImprovedSecurityAlertsRow.sessionId;
                    NullChecks.checkParameter(str, 0);
                    // The dialog gets the row's session id. Both `is_new_device` and `unread_only`
                    // are set to false, so it opens in its default listing mode for this session.
                    Fragment viewLoginsDialogFragment = new ViewLoginsDialogFragment();
                    Bundle arguments = CollectionUtils2.newBundle();
                    arguments.putString("session_id", str);
                    arguments.putBoolean("is_new_device", false);
                    arguments.putBoolean("unread_only", false);
                    viewLoginsDialogFragment.setArguments(arguments);
                    // Shows the dialog through the navigator with tag "view_logins_fragment". The
                    // tag lets the fragment manager find this dialog again.
                    navigator.showFragment(viewLoginsDialogFragment, LazyMode.SECOND, "view_logins_fragment");
                    return;
                }
                return;
            }
            // Toggles app lock from its settings fragment. When the lock is enabled, the click
            // disables it at once. When it is disabled, the click tries biometric authentication
            // first, or sends the user toward settings.
            case 1: {
                AppLockSettingsFragment appLockSettingsFragment = (AppLockSettingsFragment) this.target;
                // `AppLockState` is fetched from its lazy holder on each use, not cached. Every
                // call in this branch therefore reads the same state object at the moment of the
                // call.
                if (((AppLockState) LazyProvider4.get(appLockSettingsFragment.appLockState)).isEnabled()) {
                    AppLockLogger appLockLogger = (AppLockLogger) LazyProvider4.get(appLockSettingsFragment.appLockLogger);
                    FbUserSession fbUserSession = appLockSettingsFragment.fbUserSession;
                    if (fbUserSession == null) {
                        NullChecks.throwUninitialized("fbUserSession");
                        throw ThrowHelper.createAndThrow();
                    }
                    // The toggle is logged before `setEnabled(false)` runs, so the `isEnabled()`
                    // value passed to the logger is still the prior state, which is true on this
                    // path.
                    appLockLogger.logToggle(fbUserSession, null, null, null, ((AppLockState) LazyProvider4.get(appLockSettingsFragment.appLockState)).isEnabled());
                    ((AppLockState) LazyProvider4.get(appLockSettingsFragment.appLockState)).setEnabled(false);
                    AppLockState appLockState = (AppLockState) LazyProvider4.get(appLockSettingsFragment.appLockState);
                    if (appLockSettingsFragment.fbUserSession == null) {
                        NullChecks.throwUninitialized("fbUserSession");
                        throw ThrowHelper.createAndThrow();
                    }
                    // While disabling, the stored timeout preference is reset to 60 and committed,
                    // so the next enable starts from that value, not from a previously chosen one.
                    PreferencesEditor edit = LazyProvider4.editPreferences(appLockState.preferences);
                    edit.putInt(AppLockPrefKeys.TIMEOUT, 60);
                    edit.commit();
                    Provider4 provider = appLockSettingsFragment.appLockManager.provider;
                    AtomicBoolean atomicBoolean = ((AppLockManager) provider.get()).lockToggle;
                    // Inverts the manager's `lockToggle` flag: false becomes true and true becomes
                    // false. Its value relative to before is what changes, not a fixed setting.
                    atomicBoolean.set(!atomicBoolean.get());
                    FragmentActivity activity = appLockSettingsFragment.getActivity();
                    // `apply` runs only when the fragment is still attached to an activity. When
                    // it is detached, the preferences and flag above change anyway, but the
                    // manager does not apply them.
                    if (activity != null) {
                        ((AppLockManager) provider.get()).apply(activity);
                        return;
                    }
                    return;
                }
                // Loads the biometric dependency before querying support. A result of zero from
                // `canAuthenticate` leads to the authentication prompt, and any other result shows
                // `SendToSettingsDialogFragment` instead.
                LazyProvider4.load(appLockSettingsFragment.biometricDependency);
                if (BiometricSupport.from(appLockSettingsFragment.requireContext()).canAuthenticate(255) == 0) {
                    AppLockAuthenticator authenticator = (AppLockAuthenticator) LazyProvider4.get(appLockSettingsFragment.authenticator);
                    FbUserSession fbUserSession = appLockSettingsFragment.fbUserSession;
                    if (fbUserSession == null) {
                        NullChecks.throwUninitialized("fbUserSession");
                        throw ThrowHelper.createAndThrow();
                    }
                    // The result listener wraps this settings fragment, and the callback is built
                    // with code 0, the session and that listener. Success or failure of the prompt
                    // is therefore reported back to this fragment, not handled here.
                    AppLockResultListener resultListener = new AppLockResultListener(appLockSettingsFragment);
                    AppLockAuthenticator.authenticate(appLockSettingsFragment.requireContext(), new AppLockAuthCallback(0, fbUserSession, resultListener, authenticator), appLockSettingsFragment, null, authenticator);
                    return;
                }
                // Shown through the fragment's own fragment manager with no tag when the device
                // reports any nonzero authentication status.
                new SendToSettingsDialogFragment().showDialog(appLockSettingsFragment.mFragmentManager, null);
                return;
            }
            // Opens the block people screen in its `THIRD_PARTY_BLOCK_PEOPLE` mode. The context
            // comes from `CommonHelpers.getContext` applied to the target, and the mode travels as
            // the `block_people_type` extra.
            case 2: {
                Context context = CommonHelpers.getContext(this.target);
                BlockPeopleType blockPeopleType = BlockPeopleType.THIRD_PARTY_BLOCK_PEOPLE;
                Intent createIntent = CoreUtils.newIntent(context, BlockPeopleActivityV2.class);
                createIntent.putExtra("block_people_type", blockPeopleType);
                ContextLauncher.launch(context, createIntent);
                return;
            }
            case 3:
                // Hands the target to `ClickForwarding` unchanged. How the click is handled is
                // decided there.
                ClickForwarding.forward(this.target);
                return;
            // From the friend requests mid card's context menu, dismisses the sheet first and then
            // opens the "See more" sheet on the mid card fragment. Both callbacks passed to that
            // sheet are built for the mid card fragment. Without a listener only the dismissal
            // happens.
            case 4: {
                FriendRequestsMidCardContextMenuFragment friendRequestsMidCardContextMenuFragment = (FriendRequestsMidCardContextMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                friendRequestsMidCardContextMenuFragment.dismissSheet();
                FriendRequestsMidCardListener listener = friendRequestsMidCardContextMenuFragment.listener;
                if (listener != null) {
                    FriendRequestsMidCardFragment midCardFragment = listener.fragment;
                    FriendRequestsMidCardFragment.openSheet(midCardFragment, "FriendRequestsMidCardSeeMoreSheetFragment", "See more", CallbackFactory.create(midCardFragment, 169), ClickListener8Helper.create(midCardFragment, 0));
                    return;
                }
                return;
            }
            // Hides the friend requests mid card. It dismisses the menu, logs the hide, advances
            // the stored backoff and then hides the card through the coordinator or the host.
            case 5: {
                FriendRequestsMidCardContextMenuFragment friendRequestsMidCardContextMenuFragment = (FriendRequestsMidCardContextMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                friendRequestsMidCardContextMenuFragment.dismissSheet();
                FriendRequestsMidCardListener listener = friendRequestsMidCardContextMenuFragment.listener;
                if (listener != null) {
                    FriendRequestsMidCardFragment midCardFragment = listener.fragment;
                    LazyProvider4.load(midCardFragment.loggingDependency);
                    FbUserSession fbUserSession = midCardFragment.fbUserSession;
                    if (fbUserSession == null) {
                        NullChecks.throwUninitialized("fbUserSession");
                        throw ThrowHelper.createAndThrow();
                    }
                    StoryLaunchSource launchSource = midCardFragment.getLaunchSource();
                    // The hide click is logged with the fragment's launch source before any
                    // preference changes, so the log is written even if the backoff code below
                    // throws.
                    FriendRequestsLogger.logClick(ButtonKind.HIDE_BUTTON, fbUserSession, launchSource, null);
                    FriendRequestsBackoff backoff = (FriendRequestsBackoff) LazyProvider4.get(midCardFragment.backoff);
                    FbUserSession fbUserSession2 = midCardFragment.fbUserSession;
                    if (fbUserSession2 == null) {
                        NullChecks.throwUninitialized("fbUserSession");
                        throw ThrowHelper.createAndThrow();
                    }
                    Provider4 provider = backoff.preferences.provider;
                    // The stored backoff index defaults to 0 when the session has no value yet, so
                    // the first hide starts at the head of `MidCardBackoff.SCHEDULE`. Keys are
                    // built per session through `prefKey`, so different sessions keep separate
                    // backoff state.
                    int backoffIndex = CoreUtils.getSharedPreferences(provider).getInt(FriendRequestsBackoff.prefKey(fbUserSession2, backoff, "stories_pref_/friend_requests_midcard_hide_backoff_index"), 0);
                    // `MidCardBackoff.next` combines the schedule, the stored index and the
                    // current clock time into either a `BackoffDelay` or `BackoffPermanent`. This
                    // case only stores whatever that result says.
                    BackoffResult result = MidCardBackoff.next(MidCardBackoff.SCHEDULE, backoffIndex, LazyProvider4.nowMillis(backoff.clock));
                    PreferencesEditor edit = PrefsEditors.edit(provider);
                    // A delay result stores its `nextIndex` and its `nextPresentMs`, the time in
                    // milliseconds when the card may show again. Both go through the same editor,
                    // so they are committed together below.
                    if (result instanceof BackoffDelay) {
                        PrefKey indexKey = FriendRequestsBackoff.prefKey(fbUserSession2, backoff, "stories_pref_/friend_requests_midcard_hide_backoff_index");
                        BackoffDelay delay = (BackoffDelay) result;
                        edit.putInt(indexKey, delay.nextIndex);
                        edit.putLong(FriendRequestsBackoff.prefKey(fbUserSession2, backoff, "stories_pref_/friend_requests_midcard_hide_next_present_ms"), delay.nextPresentMs);
                    } else {
                        // A result that is neither a delay nor `BackoffPermanent` throws the
                        // no-branch-matched error. A new kind of result must be handled here, or
                        // every hide click will crash.
                        if (!result.equals(BackoffPermanent.INSTANCE)) {
                            throw CoreUtils.noWhenBranchMatched();
                        }
                        // After a permanent result, only the "hide permanently" flag is written.
                        // The stored index and next time keep their last values.
                        edit.putBoolean(FriendRequestsBackoff.prefKey(fbUserSession2, backoff, "stories_pref_/friend_requests_midcard_hide_permanently"), true);
                    }
                    // The backoff is committed before the card is hidden, so the stored schedule
                    // is already in place when the coordinator or host reacts.
                    edit.commitImmediately();
                    // With a coordinator, the case breaks to the shared hide after the switch and
                    // skips the host callback. When there is no coordinator, the host's viewer is
                    // told directly. With neither, the backoff is saved but nothing is hidden.
                    coordinator = midCardFragment.storyMidCardCoordinator;
                    if (coordinator != null) {
                        midCardType = "friend_requests";
                        break;
                    }
                    FriendRequestsMidCardHost host = midCardFragment.host;
                    if (host != null) {
                        host.viewer.onFriendRequestsMidCardHidden();
                        return;
                    }
                }
                return;
            }
            // Opens "see more" for the PYMK mid card's context menu. When a context exists and the
            // surface launcher is enabled for the session, that launcher is used instead.
            case 6: {
                MontagePYMKContextMenuFragment montagePYMKContextMenuFragment = (MontagePYMKContextMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                Context context = montagePYMKContextMenuFragment.getContext();
                if (context != null) {
                    // The launcher is looked up before its enabled check. On the launcher path the
                    // case returns without the `SEE_MORE_BUTTON` log below, so that click is
                    // logged only on the fallback path.
                    PymkSurfaceLauncher pymkSurfaceLauncher = (PymkSurfaceLauncher) ServiceLocator6.get(context, 197560);
                    if (PymkSurfaceLauncher.isEnabled(montagePYMKContextMenuFragment.fbUserSession)) {
                        FbUserSession fbUserSession = montagePYMKContextMenuFragment.fbUserSession;
                        // The third argument is a listener for this context menu fragment, built
                        // with code 5, so later events from the launched surface come back to this
                        // fragment.
                        pymkSurfaceLauncher.open(AudioSource2.PYMK_CONTAINER_STORY_VIEWER, fbUserSession, ClickListener8Helper.create(montagePYMKContextMenuFragment, 5));
                        return;
                    }
                }
                // Reached when the fragment has no context or the launcher is disabled for the
                // session. The click is logged first and then the see-more screen opens.
                MontagePYMKContextMenuFragment.logClick(ButtonKind.SEE_MORE_BUTTON, montagePYMKContextMenuFragment);
                MontagePYMKContextMenuFragment.openSeeMore(montagePYMKContextMenuFragment);
                return;
            }
            // Logs the learn-more click, then shows the suggested connections explainer from the
            // parent fragment manager. An `ExplainerDismissListener` on the explainer reports its
            // dismissal back to this menu fragment.
            case 7: {
                MontagePYMKContextMenuFragment montagePYMKContextMenuFragment = (MontagePYMKContextMenuFragment) this.target;
                MontagePYMKContextMenuFragment.logClick(ButtonKind.LEARN_MORE_BUTTON, montagePYMKContextMenuFragment);
                SuggestedConnectionsExplainerBottomSheetFragment suggestedConnectionsExplainerBottomSheetFragment = new SuggestedConnectionsExplainerBottomSheetFragment();
                suggestedConnectionsExplainerBottomSheetFragment.setListener(new ExplainerDismissListener(montagePYMKContextMenuFragment));
                suggestedConnectionsExplainerBottomSheetFragment.showDialog(montagePYMKContextMenuFragment.getParentFragmentManager(), "SuggestedConnectionsExplainerBottomSheetFragment");
                return;
            }
            // Dismisses the PYMK mid card. It logs the click, then, when the viewer is on a PYMK
            // mid card page, adjusts the pager and mid card state and records a dismiss count and
            // time.
            case 8: {
                MontagePYMKContextMenuFragment montagePYMKContextMenuFragment = (MontagePYMKContextMenuFragment) this.target;
                // The dismiss is logged before the listener and host checks, so it is recorded
                // even when nothing else happens.
                MontagePYMKContextMenuFragment.logClick(ButtonKind.DISMISS_BUTTON, montagePYMKContextMenuFragment);
                PymkMidCardListener listener = montagePYMKContextMenuFragment.listener;
                if (listener != null) {
                    PymkMidCardHost host = listener.midCardFragment.host;
                    if (host != null) {
                        MontageViewerFragment montageViewerFragment = host.viewer;
                        // Everything after the log runs only when the viewer's current page is a
                        // `PymkMidCardPage`. On any other page the dismiss counters do not change
                        // either.
                        if (MontageViewerFragment.getCurrentPage(montageViewerFragment) instanceof PymkMidCardPage) {
                            MidCardState midCardState = montageViewerFragment.midCardState;
                            MidCardPending pending;
                            StoryItem item;
                            // A pending item exists only when the mid card state is
                            // `MidCardPending`. Any other state leaves item null, which later
                            // clears `isCurrent`.
                            if (midCardState instanceof MidCardPending && (pending = (MidCardPending) midCardState) != null) {
                                item = pending.item;
                            } else {
                                item = null;
                            }
                            StoryPagerAdapter pagerAdapter = montageViewerFragment.pagerAdapter;
                            // `isCurrent` starts true and is cleared whenever the item, the
                            // adapter or the index check fails. `isLast` is true only when the
                            // pager sits on the adapter's final position.
                            boolean isCurrent = true;
                            boolean isLast;
                            if (pagerAdapter != null) {
                                ViewPager viewPager = montageViewerFragment.viewPager;
                                if (viewPager == null) {
                                    NullChecks.throwUninitialized("viewPager");
                                    throw ThrowHelper.createAndThrow();
                                }
                                // For example, with 5 pages and the current item 4, 4 equals 5 -
                                // 1, so `isLast` is true. With the current item 3 it is false.
                                isLast = viewPager.getCurrentItem() == pagerAdapter.getCount() - 1;
                            } else {
                                isLast = false;
                            }
                            if (item != null) {
                                StoryPagerAdapter pagerAdapter2 = montageViewerFragment.pagerAdapter;
                                if (pagerAdapter2 != null) {
                                    int index = pagerAdapter2.indexOf(item);
                                    ViewPager viewPager = montageViewerFragment.viewPager;
                                    if (viewPager == null) {
                                        NullChecks.throwUninitialized("viewPager");
                                        throw ThrowHelper.createAndThrow();
                                    }
                                    // When the pending card is the page on screen and also the
                                    // last page, the coordinator's mid card is set to null and
                                    // then reset. This happens before `refreshPages`, so the
                                    // refreshed pages no longer hold the dismissed card.
                                    if (index == viewPager.getCurrentItem()) {
                                        if (isLast) {
                                            StoryMidCardCoordinator storyMidCardCoordinator = montageViewerFragment.storyMidCardCoordinator;
                                            if (storyMidCardCoordinator != null) {
                                                StoryMidCardCoordinator.updateMidCard(storyMidCardCoordinator, null);
                                            }
                                            StoryMidCardCoordinator storyMidCardCoordinator2 = montageViewerFragment.storyMidCardCoordinator;
                                            if (storyMidCardCoordinator2 != null) {
                                                storyMidCardCoordinator2.resetMidCard();
                                            }
                                        }
                                    } else {
                                        isCurrent = false;
                                    }
                                } else {
                                    isCurrent = false;
                                }
                            } else {
                                isCurrent = false;
                            }
                            // The page refresh runs on every path that gets this far. The check
                            // below depends on it, because it tests whether the dismissed item is
                            // still in the adapter afterwards.
                            MontageViewerFragment.refreshPages(montageViewerFragment);
                            // When the dismissed card was on screen but not last, and the
                            // refreshed adapter no longer contains it (`indexOf` returns -1), the
                            // mid card state returns to `MidCardIdle`. If the card is still
                            // present, the state is left unchanged.
                            if (isCurrent && !isLast) {
                                StoryPagerAdapter pagerAdapter3 = montageViewerFragment.pagerAdapter;
                                if (pagerAdapter3 != null && pagerAdapter3.indexOf(item) == -1) {
                                    MontageViewerFragment.setMidCardState(montageViewerFragment, MidCardIdle.INSTANCE);
                                }
                            }
                            // Reads the stored dismiss count and writes it back plus one. For
                            // example, a stored 2 becomes 3, and this is committed before the
                            // timestamp.
                            Provider4 provider = montageViewerFragment.preferences.provider;
                            FbSharedPreferences preferences = CoreUtils.getSharedPreferences(provider);
                            PrefKeyPath dismissCountKey = MontagePrefKeys.PYMK_DISMISS_COUNT;
                            long dismissCount = PrefReaders.getLong(preferences, dismissCountKey);
                            PreferencesEditor edit = PrefsEditors.edit(provider);
                            edit.putLong(dismissCountKey, dismissCount + 1L);
                            edit.commit();
                            // The last dismiss time is written through a second editor with its
                            // own commit, using the viewer fragment's clock reading, so the count
                            // and the time are saved as two separate commits.
                            PreferencesEditor edit2 = PrefsEditors.edit(provider);
                            edit2.putLong(MontagePrefKeys.PYMK_LAST_DISMISS_MS, FragmentChecks.nowMillis(montageViewerFragment));
                            edit2.commit();
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            // Restores a magic word from its long-click sheet. The selected word is undone from
            // the removed set or re-added from the server state, the settings list is refreshed
            // and the action is logged.
            case 9: {
                MagicWordsLongClickBottomSheet magicWordsLongClickBottomSheet = (MagicWordsLongClickBottomSheet) this.target;
                // The selected word is read from the sheet's arguments under
                // `selected_magic_word`. With no arguments or no entry it is null, and the case
                // only dismisses the sheet after the listener check.
                Bundle bundle = magicWordsLongClickBottomSheet.getArguments();
                MagicWord magicWord;
                if (bundle != null) {
                    magicWord = (MagicWord) bundle.getParcelable("selected_magic_word");
                } else {
                    magicWord = null;
                }
                MagicWordsLongClickListener listener = magicWordsLongClickBottomSheet.listener;
                // The listener is required even when no word was selected. A missing listener
                // throws before the null-word path can dismiss the sheet.
                if (listener == null) {
                    NullChecks.throwUninitialized("listener");
                    throw ThrowHelper.createAndThrow();
                }
                if (magicWord != null) {
                    MagicWordsSettingsFragment settingsFragment = listener.fragment;
                    MagicWordsViewData magicWordsViewData = settingsFragment.magicWordsViewData;
                    if (magicWordsViewData == null) {
                        NullChecks.throwUninitialized("magicWordsViewData");
                        throw ThrowHelper.createAndThrow();
                    }
                    String word = magicWord.word;
                    // Both lookups use the normalized form of the word, so `removedWords` and the
                    // server's `wordsByKey` must be keyed by the same normalization for a match to
                    // be found.
                    String key = MiscHelpers.normalizeKey(word);
                    MagicWordsServerState serverState = (MagicWordsServerState) magicWordsViewData.serverState.getValue();
                    Map wordsByKey;
                    Object serverWord;
                    // With no server state value or no map in it, `serverWord` is null, so only a
                    // word marked as removed can still be restored.
                    if (serverState != null && (wordsByKey = serverState.wordsByKey) != null) {
                        serverWord = wordsByKey.get(key);
                    } else {
                        serverWord = null;
                    }
                    AbstractMap removedWords = magicWordsViewData.removedWords;
                    // There are three outcomes. A word marked as removed is unmarked. A word known
                    // only to the server is added to `restoredWords`. A word in neither closes the
                    // sheet at once, with no refresh and no logging.
                    if (removedWords.get(key) != null) {
                        removedWords.remove(key);
                    } else {
                        if (serverWord == null) {
                            magicWordsLongClickBottomSheet.dismissSheet();
                            return;
                        }
                        magicWordsViewData.restoredWords.add(serverWord);
                    }
                    // The list is refreshed before logging, so the view shows the change even if
                    // the logging steps below throw.
                    MagicWordsSettingsFragment.refreshWords(settingsFragment);
                    LazyProvider4.load(settingsFragment.loggingDependency);
                    FbUserSession fbUserSession = settingsFragment.fbUserSession;
                    if (fbUserSession == null) {
                        CoreUtils.failMissingSession();
                        throw ThrowHelper.createAndThrow();
                    }
                    // Both argument reads throw `IllegalStateException` when the settings fragment
                    // has no arguments. The thread key inside may still be null, and
                    // `entry_point_key` may be missing.
                    Bundle arguments = settingsFragment.getArguments();
                    if (arguments == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    ThreadKey threadKey = (ThreadKey) MessengerHelpers.getThreadKey(arguments);
                    BaseBundle arguments2 = settingsFragment.getArguments();
                    if (arguments2 == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    String string = arguments2.getString("entry_point_key");
                    AnalyticsEvent2 event = AnalyticsLoggerProvider.get(fbUserSession).createEvent(StringTable.get(2201));
                    // The event's fields are filled and sent only when the event is sampled. An
                    // unsampled event skips building thread info entirely.
                    if (event.isSampled()) {
                        ThreadInfo threadInfo;
                        // Thread info is built and tagged with the thread key only when one is
                        // present. Otherwise the `thread` field is logged as null.
                        if (threadKey != null) {
                            threadInfo = new ThreadInfo(0);
                            ThreadInfoHelpers.fill(threadInfo, fbUserSession, threadKey);
                            ThreadInfoKeys.setThreadKey(threadInfo, threadKey);
                        } else {
                            threadInfo = null;
                        }
                        event.addString("magic_word", word);
                        event.addString("emoji", magicWord.emoji);
                        event.addObject(threadInfo, "thread");
                        OmnipickerHelpers.setEntryPoint(event, string);
                        // The word's type maps to a label: 3 gives "theme", 0 gives "manual" and
                        // -3 gives "suggestion". Any other value, such as 1, logs null for
                        // `magic_word_type`.
                        int intValue = Integer.valueOf(magicWord.type).intValue();
                        event.addString("magic_word_type",
                                intValue == 3 ? "theme"
                                : intValue == 0 ? "manual" : intValue == -3 ? "suggestion" : null);
                        event.log();
                    }
                }
                // Reached after a restore or when no word was selected. Either way the sheet
                // closes last, after the refresh and the logging.
                magicWordsLongClickBottomSheet.dismissSheet();
                return;
            }
            // Requests runtime permissions from the permission fragment. The fragment's
            // `runtimePermissionsManager` must be set, and the result goes to a
            // `PermissionsCallback` for this fragment.
            case 10: {
                PermissionFragment permissionFragment = (PermissionFragment) this.target;
                // The config carries the resource rationale string, the default mode and an empty
                // permission list. The permissions actually requested are passed separately as
                // `RequestedPermissions.ALL`.
                ArrayList permissions = CollectionFactory.newArrayList();
                String rationale = permissionFragment.requireContext().getString(2132038452);
                Integer mode = PermissionDefaults.defaultMode();
                RequestPermissionsConfig requestPermissionsConfig = new RequestPermissionsConfig(mode, null, rationale, permissions, true, true, false);
                RuntimePermissionsRequester runtimePermissionsManager = permissionFragment.runtimePermissionsManager;
                if (runtimePermissionsManager == null) {
                    NullChecks.throwUninitialized("runtimePermissionsManager");
                    throw ThrowHelper.createAndThrow();
                }
                String[] requested = RequestedPermissions.ALL;
                // The callback is built with code 3 for this fragment, so the grant or denial is
                // handled by the fragment, not here.
                runtimePermissionsManager.requestPermissions(requestPermissionsConfig, new PermissionsCallback(permissionFragment, 3), requested);
                return;
            }
            // Opens the logins screen from a security alerts row. The delegate is found through
            // the row binding's owner fragment. A missing delegate throws, and a missing navigator
            // makes the click do nothing.
            case 11: {
                SecurityAlertsDelegate delegate = ((SecurityAlertsRowBinding) this.target).owner.fragment.delegate;
                if (delegate == null) {
                    CommonHelpers.failMissingDelegate();
                    throw ThrowHelper.createAndThrow();
                }
                SecurityAlertsFragment securityAlertsFragment = delegate.fragment;
                SecurityAlertsNavigator navigator = securityAlertsFragment.navigator;
                if (navigator != null) {
                    // Logs with code 2 before `openLogins`. Case 12 logs code 3, but only after
                    // navigating.
                    SecurityAlertsLogger.logClick(SecurityAlertsActivity.LOG_SOURCE, null, securityAlertsFragment.loggingSessionId, 2L);
                    navigator.openLogins();
                    return;
                }
                return;
            }
            // Opens alert management from a security alerts row. It records a performance point
            // first, then navigates and logs.
            case 12: {
                SecurityAlertsFragment securityAlertsFragment = ((SecurityAlertsRowBinding) this.target).owner.fragment;
                // Adds a named point to the marker identifier that case 0 starts. The point
                // belongs to whichever marker under that identifier is running.
                LazyProvider4.getPerformanceLogger(securityAlertsFragment.performanceLogger).markerPoint(736560455, "manage_security_alerts_clicked");
                SecurityAlertsDelegate delegate = securityAlertsFragment.delegate;
                if (delegate == null) {
                    CommonHelpers.failMissingDelegate();
                    throw ThrowHelper.createAndThrow();
                }
                SecurityAlertsFragment delegateFragment = delegate.fragment;
                SecurityAlertsNavigator navigator = delegateFragment.navigator;
                if (navigator != null) {
                    navigator.openManageAlerts();
                    SecurityAlertsLogger.logClick(SecurityAlertsActivity.LOG_SOURCE, null, delegateFragment.loggingSessionId, 3L);
                    return;
                }
                return;
            }
            // Expands the security alerts list: it sets `showAll` on the view model and then
            // refreshes. The order matters because the refresh must see the new flag. A missing
            // view model throws.
            case 13: {
                SecurityAlertsViewModel viewModel = ((SecurityAlertsRowBinding) this.target).owner.fragment.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw ThrowHelper.createAndThrow();
                }
                viewModel.showAll = true;
                viewModel.refresh();
                return;
            }
            // Hides the active now mid card. It dismisses its menu, counts the hide, logs it,
            // stores the day-based backoff and hides the card through the coordinator or the host.
            case 14: {
                ActiveNowStoryCardContextMenuFragment activeNowStoryCardContextMenuFragment = (ActiveNowStoryCardContextMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                // `hideClicked` is set before `dismissSheet` runs, so the flag is already true
                // while the sheet is being dismissed.
                activeNowStoryCardContextMenuFragment.hideClicked = true;
                activeNowStoryCardContextMenuFragment.dismissSheet();
                ActiveNowMidCardListener listener = activeNowStoryCardContextMenuFragment.listener;
                if (listener != null) {
                    ActiveNowMidCardFragment midCardFragment = listener.fragment;
                    // The fragment's hide count goes up by one and its state is updated before
                    // logging and backoff, so the fragment reflects the hide even if later steps
                    // throw.
                    midCardFragment.hideCount += 1L;
                    ActiveNowMidCardFragment.updateState(midCardFragment);
                    LazyProvider4.load(midCardFragment.loggingDependency);
                    FbUserSession fbUserSession = midCardFragment.fbUserSession;
                    if (fbUserSession == null) {
                        NullChecks.throwUninitialized("fbUserSession");
                        throw ThrowHelper.createAndThrow();
                    }
                    StoryLaunchSource launchSource = ActiveNowMidCardFragment.launchSourceOf(midCardFragment);
                    ActiveNowLogger.logClick(ButtonKind.HIDE_BUTTON, fbUserSession, launchSource, null, null);
                    ActiveNowBackoff backoff = (ActiveNowBackoff) LazyProvider4.get(midCardFragment.backoff);
                    FbUserSession fbUserSession2 = midCardFragment.fbUserSession;
                    if (fbUserSession2 == null) {
                        NullChecks.throwUninitialized("fbUserSession");
                        throw ThrowHelper.createAndThrow();
                    }
                    // Unlike cases 5 and 15, the schedule is applied inline. `BACKOFF_DAYS` is a
                    // list of day counts, indexed by the stored index, which defaults to 0.
                    List list = ActiveNowBackoff.BACKOFF_DAYS;
                    NullChecks.checkParameter(list, 1);
                    Provider4 provider = backoff.preferences.provider;
                    int backoffIndex = CoreUtils.getSharedPreferences(provider).getInt(ActiveNowBackoff.prefKey(fbUserSession2, backoff, "stories_pref_/active_now_midcard_hide_backoff_index"), 0);
                    PreferencesEditor edit = PrefsEditors.edit(provider);
                    // An index inside the list advances by one, and the next show time is set to
                    // now plus that entry's days in milliseconds. For example, index 1 with an
                    // entry of 3 stores index 2 and a time of now + 3 × 86400000 = now + 259200000
                    // ms.
                    if (backoffIndex >= 0 && backoffIndex < list.size()) {
                        edit.putInt(ActiveNowBackoff.prefKey(fbUserSession2, backoff, "stories_pref_/active_now_midcard_hide_backoff_index"), backoffIndex + 1);
                        edit.putLong(ActiveNowBackoff.prefKey(fbUserSession2, backoff, "stories_pref_/active_now_midcard_hide_next_present_ms"),
                                LazyProvider4.nowMillis(backoff.clock) + HatchChatUtils.getLongValueAt(list, backoffIndex) * 86400000L);
                    } else {
                        // An index outside the list, including a negative one, sets the permanent
                        // hide flag instead. For example, with 4 entries, index 4 hides
                        // permanently.
                        edit.putBoolean(ActiveNowBackoff.prefKey(fbUserSession2, backoff, "stories_pref_/active_now_midcard_hide_permanently"), true);
                    }
                    // Committed before the hide, as in case 5, so the stored schedule is in place
                    // when the card is removed.
                    edit.commitImmediately();
                    // With a coordinator, the case breaks to the shared hide after the switch.
                    // Otherwise the host is told, and with neither, the backoff stays stored but
                    // the card is not hidden.
                    coordinator = midCardFragment.storyMidCardCoordinator;
                    if (coordinator != null) {
                        midCardType = "active_now";
                        break;
                    }
                    ActiveNowMidCardHost host = midCardFragment.host;
                    if (host != null) {
                        host.viewer.onActiveNowMidCardHidden();
                        return;
                    }
                }
                return;
            }
            // Hides the unread messages mid card. It follows the same steps as case 5, using the
            // unread backoff keys and the `UNREAD_MESSAGES_MID_CARD_CONTAINER` surface for
            // logging.
            case 15: {
                UnreadMidCardContextMenuFragment unreadMidCardContextMenuFragment = (UnreadMidCardContextMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                // `hideClicked` is set before the dismissal, as in case 14, so the flag is already
                // true while the sheet closes.
                unreadMidCardContextMenuFragment.hideClicked = true;
                unreadMidCardContextMenuFragment.dismissSheet();
                UnreadMidCardListener listener = unreadMidCardContextMenuFragment.listener;
                if (listener != null) {
                    UnreadMidCardFragment midCardFragment = listener.fragment;
                    LazyProvider4.load(midCardFragment.loggingDependency);
                    FbUserSession fbUserSession = midCardFragment.fbUserSession;
                    if (fbUserSession == null) {
                        NullChecks.throwUninitialized("fbUserSession");
                        throw ThrowHelper.createAndThrow();
                    }
                    BaseBundle arguments = midCardFragment.getArguments();
                    String string;
                    StoryLaunchSource launchSource;
                    // Falls back to `UNKNOWN` when there are no arguments, no `launch_source`
                    // string, or when `fromString` returns null for that string.
                    if (arguments == null || (string = arguments.getString("launch_source")) == null
                            || (launchSource = StoryLaunchSource.fromString(string)) == null) {
                        launchSource = StoryLaunchSource.UNKNOWN;
                    }
                    AgentSurface surface = AgentSurface.UNREAD_MESSAGES_MID_CARD_CONTAINER;
                    UnreadMidCardLogger.logClick(ButtonKind.HIDE_BUTTON, surface, fbUserSession, launchSource, null);
                    UnreadMidCardBackoff backoff = (UnreadMidCardBackoff) LazyProvider4.get(midCardFragment.backoff);
                    FbUserSession fbUserSession2 = midCardFragment.fbUserSession;
                    if (fbUserSession2 == null) {
                        NullChecks.throwUninitialized("fbUserSession");
                        throw ThrowHelper.createAndThrow();
                    }
                    List list = MidCardBackoff.SCHEDULE;
                    NullChecks.checkParameter(list, 1);
                    Provider4 provider = backoff.preferences.provider;
                    // The next step is computed from `MidCardBackoff.SCHEDULE`, the stored unread
                    // index (0 when absent) and the clock, in the same way as case 5.
                    BackoffResult result = MidCardBackoff.next(list,
                            CoreUtils.getSharedPreferences(provider)
                            .getInt(UnreadMidCardBackoff.prefKey(fbUserSession2, backoff, "stories_pref_/unread_midcard_hide_backoff_index"), 0),
                            LazyProvider4.nowMillis(backoff.clock));
                    PreferencesEditor edit = PrefsEditors.edit(provider);
                    if (result instanceof BackoffDelay) {
                        PrefKey indexKey = UnreadMidCardBackoff.prefKey(fbUserSession2, backoff, "stories_pref_/unread_midcard_hide_backoff_index");
                        BackoffDelay delay = (BackoffDelay) result;
                        edit.putInt(indexKey, delay.nextIndex);
                        edit.putLong(UnreadMidCardBackoff.prefKey(fbUserSession2, backoff, "stories_pref_/unread_midcard_hide_next_present_ms"), delay.nextPresentMs);
                    } else {
                        // As in case 5, any result other than a delay or `BackoffPermanent`
                        // throws.
                        if (!result.equals(BackoffPermanent.INSTANCE)) {
                            throw CoreUtils.noWhenBranchMatched();
                        }
                        edit.putBoolean(UnreadMidCardBackoff.prefKey(fbUserSession2, backoff, "stories_pref_/unread_midcard_hide_permanently"), true);
                    }
                    // Committed before hiding. With a coordinator, the case breaks with type
                    // "unread_messages"; otherwise the host's unread callback runs if there is a
                    // host.
                    edit.commitImmediately();
                    coordinator = midCardFragment.storyMidCardCoordinator;
                    if (coordinator != null) {
                        midCardType = "unread_messages";
                        break;
                    }
                    UnreadMidCardHost host = midCardFragment.host;
                    if (host != null) {
                        host.viewer.onUnreadMidCardHidden();
                        return;
                    }
                }
                return;
            }
            // Starts a new story from the pending omnipicker. When the camera redirect does not
            // take it, the story composer is launched, and then the new-story action is logged.
            case 16: {
                PendingOmnipickerFragment pendingOmnipickerFragment = (PendingOmnipickerFragment) this.target;
                OmnipickerCompanion companion = PendingOmnipickerFragment.companion;
                FbUserSession fbUserSession = pendingOmnipickerFragment.fbUserSession;
                // The composer starts only when there is no session or `tryRedirect` returns
                // false. A successful redirect skips the composer, but the logging below still
                // runs.
                if (fbUserSession == null || !CameraRedirector.tryRedirect(pendingOmnipickerFragment, fbUserSession, ComposerEntryPoint.OMNIPICKER, null, CameraSurface.STORIES, null, null, null)) {
                    InjectorPreloader.load(147946);
                    // The composer config and launch config are both built for the `OMNIPICKER`
                    // entry point. The session must be present by now, or `IllegalStateException`
                    // is thrown.
                    MontageComposerConfig composerConfig = (MontageComposerConfig) ServiceLocator.getInstance(147643);
                    ComposerEntryPoint entryPoint = ComposerEntryPoint.OMNIPICKER;
                    ComposerLaunchConfig launchConfig = ComposerConfigs.forEntryPoint(entryPoint);
                    FbUserSession fbUserSession2 = pendingOmnipickerFragment.fbUserSession;
                    if (fbUserSession2 == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    MontageComposerFragmentParams params = MontageComposerParamsFactory.create(pendingOmnipickerFragment.requireContext(), fbUserSession2, composerConfig, launchConfig, entryPoint);
                    InjectorWarmup.load(147631);
                    if (pendingOmnipickerFragment.fbUserSession == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    // Started for result with request code 1002, which keeps this composer's
                    // result apart from the code 1001 used by case 17 on the same fragment.
                    FragmentLaunchers.startForResult(pendingOmnipickerFragment, params, NavigationTrigger.create("messenger_montage_omnipicker"), 1002);
                }
                // When the config flag is on, the session id comes from the logger's session
                // manager, not the fragment, and a null id ends the click without logging the
                // action. With the flag off, the fragment's own id is used even if it is null.
                OmnipickerLogger omnipickerLogger = pendingOmnipickerFragment.omnipickerLogger;
                if (omnipickerLogger != null) {
                    String sessionId = pendingOmnipickerFragment.omnipickerSessionId;
                    if (CoreUtils.configBoolean(LazyProvider4.getConfig(omnipickerLogger.mobileConfig), 72340460585883629L)) {
                        sessionId = OmnipickerLogger.sessionManager(omnipickerLogger).sessionId;
                        if (sessionId == null) {
                            return;
                        }
                    }
                    OmnipickerSessionManager sessionManager = OmnipickerLogger.sessionManager(omnipickerLogger);
                    OmnipickerAction omnipickerAction = OmnipickerAction.NEW_STORY;
                    // After logging `NEW_STORY`, the session tracker is ended and `actionLogged`
                    // is set. The action is recorded only once the log call has returned.
                    OmnipickerSessionManager.logAction(omnipickerAction, sessionManager, sessionId, MapFactory2.newMap());
                    OmnipickerLogger.sessionTracker(omnipickerLogger).end();
                    omnipickerLogger.actionLogged = true;
                    return;
                }
                return;
            }
            // Starts group creation from the pending omnipicker. It opens the picker for result,
            // logs the tap and the action, and logs the group creation start when that logger is
            // available.
            case 17: {
                PendingOmnipickerFragment pendingOmnipickerFragment = (PendingOmnipickerFragment) this.target;
                OmnipickerParamsFactory paramsFactory = (OmnipickerParamsFactory) ServiceLocator.getInstance(115107);
                FbUserSession fbUserSession = pendingOmnipickerFragment.fbUserSession;
                // Both the session and the host context are required before anything is launched.
                // A missing one throws the missing-value error, and no flag or log changes.
                if (fbUserSession == null) {
                    throw CollectionFactory.newMissingValue();
                }
                OmnipickerParam omnipickerParam = paramsFactory.create(fbUserSession, true);
                OmnipickerIntentFactory intentFactory = (OmnipickerIntentFactory) ServiceLocator.getInstance(148231);
                Context context = pendingOmnipickerFragment.hostContext;
                if (context == null) {
                    throw CollectionFactory.newMissingValue();
                }
                Intent intent = intentFactory.createIntent(context, omnipickerParam, ImmutableList.of());
                // Launched for result with code 1001, and `groupCreationStarted` is set right
                // after the launch call returns.
                Shortcuts.intentLauncher().launchForResult(intent, pendingOmnipickerFragment, 1001);
                pendingOmnipickerFragment.groupCreationStarted = true;
                OmnipickerLogger omnipickerLogger = pendingOmnipickerFragment.omnipickerLogger;
                // `omnipickerLogger` must be non-null here, even though the block below checks it
                // again for null.
                NullChecks.checkNotNull(omnipickerLogger);
                omnipickerLogger.logTap(LazyMode.FIRST);
                OmnipickerLogger omnipickerLogger2 = pendingOmnipickerFragment.omnipickerLogger;
                if (omnipickerLogger2 != null) {
                    String sessionId = pendingOmnipickerFragment.omnipickerSessionId;
                    // Follows the same session id rule as case 16, written as one condition. With
                    // the flag off, the fragment's id is used. With it on, `sessionId` is
                    // reassigned from the manager, and logging proceeds only if that value is
                    // non-null.
                    if (!CoreUtils.configBoolean(LazyProvider4.getConfig(omnipickerLogger2.mobileConfig), 72340460585883629L) || (sessionId = OmnipickerLogger.sessionManager(omnipickerLogger2).sessionId) != null) {
                        OmnipickerSessionManager sessionManager = OmnipickerLogger.sessionManager(omnipickerLogger2);
                        OmnipickerSessionManager.logAction(OmnipickerAction.GROUP_CHAT, sessionManager, sessionId, MapFactory2.newMap());
                        OmnipickerLogger.sessionTracker(omnipickerLogger2).end();
                        omnipickerLogger2.actionLogged = true;
                    }
                }
                LazyProvider4.load(pendingOmnipickerFragment.groupCreationDependency);
                ServiceLocator7 groupCreationLogger = pendingOmnipickerFragment.groupCreationLogger;
                // The start of group creation is logged only when the logger holder and its
                // instance both exist. The extras carry the omnipicker session id when the manager
                // has one; otherwise the extras are null.
                if (groupCreationLogger != null && groupCreationLogger.get() != null) {
                    OmnipickerLogger omnipickerLogger3 = pendingOmnipickerFragment.omnipickerLogger;
                    String sessionId;
                    Map extras;
                    if (omnipickerLogger3 != null && (sessionId = OmnipickerLogger.sessionManager(omnipickerLogger3).sessionId) != null) {
                        extras = SingletonMaps.of("omnipicker_session_id", sessionId);
                    } else {
                        extras = null;
                    }
                    ServiceLocator7 groupCreationLogger2 = pendingOmnipickerFragment.groupCreationLogger;
                    if (groupCreationLogger2 == null) {
                        NullChecks.throwUninitialized("groupCreationLogger");
                        throw ThrowHelper.createAndThrow();
                    }
                    Object loggerInstance = groupCreationLogger2.get();
                    NullChecks.checkNotNull(loggerInstance);
                    GroupCreationLogger logger = (GroupCreationLogger) loggerInstance;
                    GroupCreationEvent event = GroupCreationEvent.START_GROUP_CREATION;
                    GroupCreationSource source = GroupCreationSource.OMNIPICKER_SHEET;
                    logger.log(GroupCreationFlows.DEFAULT, source, event, null, null, null, extras);
                    return;
                }
                return;
            }
            // Opens the group creation sheet over the pending omnipicker. It clears search focus,
            // changes the root view's accessibility importance, logs a community event and records
            // the tap and open.
            case 18: {
                PendingOmnipickerFragment pendingOmnipickerFragment = (PendingOmnipickerFragment) this.target;
                OmnipickerCompanion companion = PendingOmnipickerFragment.companion;
                // `requireSearchBar` must return a bar, but the bar's search view may be null, and
                // focus is cleared only when it is not.
                View searchView = OmnipickerHelpers.requireSearchBar(pendingOmnipickerFragment).searchView;
                if (searchView != null) {
                    searchView.clearFocus();
                }
                View requireView = pendingOmnipickerFragment.requireView();
                // The root view's current importance is stored in `savedAccessibilityImportance`
                // before it is overwritten with 4, so the earlier value is kept on the fragment.
                pendingOmnipickerFragment.savedAccessibilityImportance = AccessibilityUtil.getImportantForAccessibility(requireView);
                AccessibilityUtil.setImportantForAccessibility(requireView, 4);
                Context requireContext = pendingOmnipickerFragment.requireContext();
                FragmentNavigator navigator = FragmentUtils.getNavigator(pendingOmnipickerFragment);
                FbUserSession fbUserSession = pendingOmnipickerFragment.fbUserSession;
                NullChecks.checkNotNull(fbUserSession);
                // The sheet is built with the fragment's context, its navigator and the session,
                // which must be non-null.
                GroupCreationSheet groupCreationSheet = GroupCreationSheet.create(requireContext, fbUserSession, navigator, null);
                CommunityLogger communityLogger = UiHelpers.communityLogger();
                FbUserSession fbUserSession2 = pendingOmnipickerFragment.fbUserSession;
                if (fbUserSession2 == null) {
                    throw CollectionFactory.newMissingValue();
                }
                String eventName = UiStrings.get(68);
                String surfaceName = StringPool.get(735);
                // The community event is logged before the sheet is shown. Its fields are the two
                // strings read just above, "omnipicker" and "messenger", and the rest are null.
                communityLogger.logEvent(fbUserSession2,
                        new CommunityMessagingLoggerModel(null, null, null, null, null, null, eventName,
                        "omnipicker", surfaceName, "messenger", null, null));
                // The sheet's create callback is a listener for this fragment built with code 140,
                // so its result comes back to the fragment.
                ClickListener8Helper onCreate = ClickListener8Helper.create(pendingOmnipickerFragment, 140);
                groupCreationSheet.show(UiStrings.get(322), onCreate);
                OmnipickerLogger omnipickerLogger = pendingOmnipickerFragment.omnipickerLogger;
                if (omnipickerLogger != null) {
                    // The tap and the open are logged separately, each only when the logger
                    // exists. The open uses the fragment's own session id.
                    omnipickerLogger.logTap(LazyMode.SECOND);
                }
                OmnipickerLogger omnipickerLogger2 = pendingOmnipickerFragment.omnipickerLogger;
                if (omnipickerLogger2 != null) {
                    omnipickerLogger2.logOpen(pendingOmnipickerFragment.omnipickerSessionId);
                    return;
                }
                return;
            }
            // Opens search from the pending omnipicker. It clears focus in the search bar if
            // present, builds launch parameters and logs the search tap.
            case 19: {
                PendingOmnipickerFragment pendingOmnipickerFragment = (PendingOmnipickerFragment) this.target;
                OmnipickerCompanion companion = PendingOmnipickerFragment.companion;
                OmnipickerSearchBar searchBar = pendingOmnipickerFragment.searchBar;
                if (searchBar != null) {
                    View searchView = searchBar.searchView;
                    if (searchView != null) {
                        searchView.clearFocus();
                    }
                }
                // The session is required. A missing session throws before the parameters are
                // built or search is launched.
                FbUserSession fbUserSession = pendingOmnipickerFragment.fbUserSession;
                if (fbUserSession == null) {
                    throw CollectionFactory.newMissingValue();
                }
                // The five constructor arguments are, in order, the session, the context, the
                // navigator, a default argument and the `OMNIPICKER` entry point. This order must
                // match what `ReflectionHelpers.newInstance` passes to the constructor.
                Object[] constructorArgs = new Object[5];
                constructorArgs[0] = fbUserSession;
                constructorArgs[1] = pendingOmnipickerFragment.requireContext();
                constructorArgs[2] = FragmentUtils.getNavigator(pendingOmnipickerFragment);
                SearchEntryPoint searchEntryPoint = SearchEntryPoint.OMNIPICKER;
                constructorArgs[3] = Factories.newDefaultArgument();
                constructorArgs[4] = searchEntryPoint;
                SearchLaunchParams searchLaunchParams = (SearchLaunchParams) ReflectionHelpers.newInstance(StringTable.get(616), "All", constructorArgs);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Launches search with the reflectively built parameters, then loads the group
                // creation dependency before the tap is logged.
                SearchLauncher.launch(searchLaunchParams);
                LazyProvider4.load(pendingOmnipickerFragment.groupCreationDependency);
                OmnipickerLogger omnipickerLogger = pendingOmnipickerFragment.omnipickerLogger;
                if (omnipickerLogger != null) {
                    omnipickerLogger.logTap(LazyMode.SEARCH);
                    return;
                }
                return;
            }
            // Opens the AI chat from the pending omnipicker. It logs the tap and the action,
            // applies the pending query, and then opens the agent in an activity or in a sheet.
            case 20: {
                PendingOmnipickerFragment pendingOmnipickerFragment = (PendingOmnipickerFragment) this.target;
                OmnipickerCompanion companion = PendingOmnipickerFragment.companion;
                OmnipickerLogger omnipickerLogger = pendingOmnipickerFragment.omnipickerLogger;
                if (omnipickerLogger != null) {
                    omnipickerLogger.logTap(LazyMode.AI_CHAT);
                }
                OmnipickerLogger omnipickerLogger2 = pendingOmnipickerFragment.omnipickerLogger;
                if (omnipickerLogger2 != null) {
                    String sessionId = pendingOmnipickerFragment.omnipickerSessionId;
                    // Follows the same session id rule as case 17. The `AI_CHAT` action is logged
                    // with the fragment's id when the flag is off, or with the manager's id only
                    // when that id is non-null.
                    if (!CoreUtils.configBoolean(LazyProvider4.getConfig(omnipickerLogger2.mobileConfig), 72340460585883629L) || (sessionId = OmnipickerLogger.sessionManager(omnipickerLogger2).sessionId) != null) {
                        OmnipickerSessionManager sessionManager = OmnipickerLogger.sessionManager(omnipickerLogger2);
                        OmnipickerSessionManager.logAction(OmnipickerAction.AI_CHAT, sessionManager, sessionId, MapFactory2.newMap());
                        OmnipickerLogger.sessionTracker(omnipickerLogger2).end();
                        omnipickerLogger2.actionLogged = true;
                    }
                }
                // The pending query is applied before the agent opens, and it is applied even when
                // no agent launcher exists.
                PendingOmnipickerFragment.applyQuery(pendingOmnipickerFragment, pendingOmnipickerFragment.pendingQuery);
                FragmentNavigator navigator = FragmentUtils.getNavigator(pendingOmnipickerFragment);
                FbUserSession fbUserSession = pendingOmnipickerFragment.fbUserSession;
                if (fbUserSession == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                // Without a launcher for the session, the click ends after the logging and the
                // query.
                AiAgentLauncher agentLauncher = AiAgentLaunchers.get(fbUserSession);
                if (agentLauncher != null) {
                    InjectorPreloader.load(82480);
                    if (pendingOmnipickerFragment.fbUserSession == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    // When the config flag is on, the agent opens in an activity, but only if the
                    // fragment still has a context. Otherwise it opens in a sheet through the
                    // fragment manager and navigator, with both trailing options false.
                    if (CoreUtils.configBoolean(MobileConfigs.get(), 72340026793661007L)) {
                        Context context = pendingOmnipickerFragment.getContext();
                        if (context != null) {
                            FbUserSession fbUserSession2 = pendingOmnipickerFragment.fbUserSession;
                            if (fbUserSession2 == null) {
                                throw CollectionFactory.illegalState("Required value was null.");
                            }
                            agentLauncher.openInActivity(context, AgentContext.COMPOSER, fbUserSession2);
                            return;
                        }
                        return;
                    }
                    FbUserSession fbUserSession2 = pendingOmnipickerFragment.fbUserSession;
                    if (fbUserSession2 == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    agentLauncher.openInSheet(pendingOmnipickerFragment.requireContext(), pendingOmnipickerFragment.getFragmentManager(), AgentContext.COMPOSER, fbUserSession2, navigator, false,
                            false);
                    return;
                }
                return;
            }
            // Opens the note composer from the pending omnipicker. Without a session nothing
            // happens, and nothing is logged.
            case 21: {
                PendingOmnipickerFragment pendingOmnipickerFragment = (PendingOmnipickerFragment) this.target;
                OmnipickerCompanion companion = PendingOmnipickerFragment.companion;
                FbUserSession fbUserSession = pendingOmnipickerFragment.fbUserSession;
                // The composer gets the fragment, the `OMNIPICKER` entry point, the session, a
                // listener for this fragment built with code 141, and a list from
                // `ListFactory.create(134)`.
                if (fbUserSession != null) {
                    ((NoteComposerLauncher) ServiceLocator.getInstance(116249))
                            .openComposer(pendingOmnipickerFragment, null, null, MsgrNoteEntryPoint.OMNIPICKER, fbUserSession, null,
                            ClickListener8Helper.create(pendingOmnipickerFragment, 141), ListFactory.create(134));
                    OmnipickerLogger omnipickerLogger = pendingOmnipickerFragment.omnipickerLogger;
                    // The logger must exist here. The new-note action then follows the session id
                    // rule used in case 16.
                    NullChecks.checkNotNull(omnipickerLogger);
                    String sessionId = pendingOmnipickerFragment.omnipickerSessionId;
                    if (CoreUtils.configBoolean(LazyProvider4.getConfig(omnipickerLogger.mobileConfig), 72340460585883629L)) {
                        sessionId = OmnipickerLogger.sessionManager(omnipickerLogger).sessionId;
                        if (sessionId == null) {
                            return;
                        }
                    }
                    OmnipickerSessionManager sessionManager = OmnipickerLogger.sessionManager(omnipickerLogger);
                    OmnipickerAction omnipickerAction = OmnipickerAction.NEW_NOTE;
                    OmnipickerSessionManager.logAction(omnipickerAction, sessionManager, sessionId, MapFactory2.newMap());
                    OmnipickerLogger.sessionTracker(omnipickerLogger).end();
                    omnipickerLogger.actionLogged = true;
                    return;
                }
                return;
            }
            // Opens Quicksnap from the pending omnipicker. It chooses between a full-screen
            // activity, a camera redirect and a sheet, and logs the action only on the
            // non-activity paths.
            case 22: {
                PendingOmnipickerFragment pendingOmnipickerFragment = (PendingOmnipickerFragment) this.target;
                OmnipickerCompanion companion = PendingOmnipickerFragment.companion;
                Context context = pendingOmnipickerFragment.getContext();
                if (context != null) {
                    // On the notch path, the Quicksnap activity opens and the case returns before
                    // the action logging, so `QUICK_SNAP` is logged only on the redirect or sheet
                    // path.
                    if (NotchDetector.hasNotch(context)) {
                        MessengerHelpers.launchActivity(context,
                                QuicksnapActivity.createIntent(context, "", "", QuicksnapSource.OMNIPICKER.toString(), null, true,
                                false, false, true, false));
                        return;
                    }
                    FbUserSession fbUserSession = pendingOmnipickerFragment.fbUserSession;
                    // When the redirect is declined or there is no session, Quicksnap opens in a
                    // sheet. That needs a non-null fragment manager and session, or the null
                    // checks throw.
                    if (fbUserSession == null || !CameraRedirector.tryRedirect(pendingOmnipickerFragment, fbUserSession, null, null, CameraSurface.QUICKSNAP, null, null,
                            QuicksnapSource.OMNIPICKER.toString())) {
                        FragmentHostManager fragmentManager = pendingOmnipickerFragment.getFragmentManager();
                        NullChecks.checkNotNullExpression(fragmentManager);
                        ServiceLocator.getInstance(164214);
                        QuicksnapSheetLauncher sheetLauncher = new QuicksnapSheetLauncher(fragmentManager);
                        FbUserSession fbUserSession2 = pendingOmnipickerFragment.fbUserSession;
                        NullChecks.checkNotNull(fbUserSession2);
                        QuicksnapSheetLauncher.launch(fbUserSession2, sheetLauncher, QuicksnapSource.OMNIPICKER.toString());
                    }
                    // The logger must be present, and the session id rule from case 16 decides
                    // whether `QUICK_SNAP` is logged.
                    OmnipickerLogger omnipickerLogger = pendingOmnipickerFragment.omnipickerLogger;
                    NullChecks.checkNotNull(omnipickerLogger);
                    String sessionId = pendingOmnipickerFragment.omnipickerSessionId;
                    if (CoreUtils.configBoolean(LazyProvider4.getConfig(omnipickerLogger.mobileConfig), 72340460585883629L)) {
                        sessionId = OmnipickerLogger.sessionManager(omnipickerLogger).sessionId;
                        if (sessionId == null) {
                            return;
                        }
                    }
                    OmnipickerSessionManager sessionManager = OmnipickerLogger.sessionManager(omnipickerLogger);
                    OmnipickerAction omnipickerAction = OmnipickerAction.QUICK_SNAP;
                    OmnipickerSessionManager.logAction(omnipickerAction, sessionManager, sessionId, MapFactory2.newMap());
                    OmnipickerLogger.sessionTracker(omnipickerLogger).end();
                    omnipickerLogger.actionLogged = true;
                    return;
                }
                return;
            }
            // Creates a group with a link from the omnipicker sheet. It may log the event, then
            // either creates the group at once or opens group customization.
            case 23: {
                NullChecks.checkParameter(view, 0);
                OmnipickerSheetFragment omnipickerSheetFragment = (OmnipickerSheetFragment) this.target;
                FbUserSession fbUserSession = omnipickerSheetFragment.fbUserSession;
                if (fbUserSession == null) {
                    throw CollectionFactory.newMissingValue();
                }
                // The bypass flag is read once. It is both logged as an extra and used to choose
                // between creating the group directly and opening customization.
                boolean bypassCustomization = CoreUtils.configBoolean(MobileConfigs.get(), 72342719736852060L);
                ServiceLocator7 groupCreationLogger = omnipickerSheetFragment.groupCreationLogger;
                String userName = null;
                // The creation event is logged only when the logger holder exists and the
                // session's own config flag allows it. The logger holder is checked again before
                // use.
                if (groupCreationLogger != null && CoreUtils.configBoolean(Shortcuts.configFor(fbUserSession), 72342719736917597L)) {
                    // The extras start with the flag as text, for example "bypass_customization"
                    // mapped to "true". The omnipicker session id is added only when the manager
                    // has one.
                    AbstractMap extras = MapFactory2.fromPair(Pair2.create("bypass_customization", String.valueOf(bypassCustomization)));
                    OmnipickerLogger omnipickerLogger = omnipickerSheetFragment.omnipickerLogger;
                    if (omnipickerLogger != null) {
                        String sessionId = OmnipickerLogger.sessionManager(omnipickerLogger).sessionId;
                        if (sessionId != null) {
                            extras.put("omnipicker_session_id", sessionId);
                        }
                    }
                    ServiceLocator7 groupCreationLogger2 = omnipickerSheetFragment.groupCreationLogger;
                    if (groupCreationLogger2 == null) {
                        NullChecks.throwUninitialized("groupCreationLogger");
                        throw ThrowHelper.createAndThrow();
                    }
                    GroupCreationLogger logger = (GroupCreationLogger) ServiceLocator7.get(groupCreationLogger2);
                    GroupCreationEvent event = GroupCreationEvent.CREATE_A_GROUP_WITH_LINK;
                    GroupCreationSource source = GroupCreationSource.OMNIPICKER_SHEET;
                    logger.log(GroupCreationFlows.DEFAULT, source, event, null, null, null, extras);
                }
                // With bypass on, the group is created from an empty user list, with a listener
                // for this fragment built with code 150, and the case returns without opening
                // customization.
                if (bypassCustomization) {
                    OmnipickerSheetFragment.createGroupWithLink(omnipickerSheetFragment, ImmutableList.of(), ClickListener8Helper.create(omnipickerSheetFragment, 150), false);
                    return;
                }
                // A copy of the selected users is taken, so later changes to the fragment's
                // selection do not reach the customization screen.
                ImmutableList selectedUsers = ImmutableList.copyOf(omnipickerSheetFragment.selectedUsers);
                FragmentNavigator navigator = omnipickerSheetFragment.navigator;
                String groupName = omnipickerSheetFragment.groupName;
                GroupCreationOptions creationOptions = omnipickerSheetFragment.creationOptions;
                int requestCode = omnipickerSheetFragment.requestCode;
                String groupDescription = omnipickerSheetFragment.groupDescription;
                Uri uri = omnipickerSheetFragment.photoUri;
                OmnipickerPrefill prefill = omnipickerSheetFragment.prefill;
                // The user name comes from the prefill's user display name only when both the
                // prefill and its user exist. Otherwise it stays null.
                if (prefill != null) {
                    User user = prefill.user;
                    if (user != null) {
                        userName = user.getDisplayName();
                    }
                }
                // Customization receives the photo URI, the navigator, the creation options, the
                // users, the name, the description, the prefill user name and the fragment's
                // request code, followed by a fixed 0.
                GroupCustomizationLauncher.launch(uri, navigator, creationOptions, selectedUsers, groupName, groupDescription, userName, requestCode, 0);
                return;
            }
            case 24:
                // Opens the full-screen QR code from the settings row's launch context, with
                // "settings_2nd_section" as the entry label.
                QrCodeFragment.companion.launch(((QrCodeSetting) this.target).launchContext, "settings_2nd_section");
                return;
            // Passes the unwrapped row item to the delegate's primary click. Case 26 does the same
            // for the secondary click.
            case 25: {
                ContactRowBinding rowBinding = (ContactRowBinding) this.target;
                rowBinding.delegate.onPrimaryClick(InternalHelpers.unwrap(rowBinding.item));
                return;
            }
            case 26: {
                ContactRowBinding rowBinding = (ContactRowBinding) this.target;
                rowBinding.delegate.onSecondaryClick(InternalHelpers.unwrap(rowBinding.item));
                return;
            }
            // Marks the contact row as dismissed and applies the new state, but only while the
            // delegate passes `isActive`. Otherwise the click is ignored.
            case 27: {
                ContactRowDelegate rowDelegate = (ContactRowDelegate) ((ContactRowBinding) this.target).delegate;
                if (FragmentChecks.isActive(rowDelegate)) {
                    ContactRowState rowState = ContactRowDelegate.stateOf(rowDelegate);
                    rowState.dismissed = true;
                    StateUpdater.apply(rowState, rowDelegate);
                    return;
                }
                return;
            }
            // Opens the contacts action with the delegate's context, again only while the delegate
            // is active.
            case 28: {
                ContactRowDelegate rowDelegate = (ContactRowDelegate) ((ContactRowBinding) this.target).delegate;
                if (FragmentChecks.isActive(rowDelegate)) {
                    ((ContactActions) ServiceLocator.getInstance(148526)).open(rowDelegate.context);
                    return;
                }
                return;
            }
            // Calls the action handler looked up for the delegate's context with 13, only while
            // the delegate is active.
            case 29: {
                ContactRowDelegate rowDelegate = (ContactRowDelegate) ((ContactRowBinding) this.target).delegate;
                if (FragmentChecks.isActive(rowDelegate)) {
                    ((ActionHandler) ServiceLocator2.get(rowDelegate.context, 147523)).handle(13);
                    return;
                }
                return;
            }
            // Passes the clicked view on to the wrapped delegate's `onClick`. The view must be
            // non-null.
            case 30:
                NullChecks.checkNotNullArgument(view);
                ((ClickWrapper) this.target).delegate.onClick(view);
                return;
            // Confirms the blocked participant warning through its listener. Case 32 cancels
            // through the same listener. Both cases do nothing when there is no listener.
            case 31: {
                SafetyWarningListener listener = ((BlockedParticipantAddedDialogFragment) this.target).listener;
                if (listener != null) {
                    listener.onConfirm();
                    return;
                }
                return;
            }
            case 32: {
                SafetyWarningListener listener = ((BlockedParticipantAddedDialogFragment) this.target).listener;
                if (listener != null) {
                    listener.onCancel();
                    return;
                }
                return;
            }
            // Closes the safety warning dialog first, only if it is showing, and then calls the
            // listener's confirm. Case 34 does the same but cancels. The dialog therefore closes
            // even when there is no listener.
            case 33: {
                SafetyWarningInterstitialDialogFragment safetyWarningInterstitialDialogFragment = (SafetyWarningInterstitialDialogFragment) this.target;
                Dialog dialog = safetyWarningInterstitialDialogFragment.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                SafetyWarningListener listener = safetyWarningInterstitialDialogFragment.listener;
                if (listener != null) {
                    listener.onConfirm();
                    return;
                }
                return;
            }
            case 34: {
                SafetyWarningInterstitialDialogFragment safetyWarningInterstitialDialogFragment = (SafetyWarningInterstitialDialogFragment) this.target;
                Dialog dialog = safetyWarningInterstitialDialogFragment.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                SafetyWarningListener listener = safetyWarningInterstitialDialogFragment.listener;
                if (listener != null) {
                    listener.onCancel();
                    return;
                }
                return;
            }
            // Shares a life event to a thread. The sheet is dismissed before the listener check,
            // so it closes even when there is no listener to share to.
            case 35: {
                LifeEventsBottomSheetDialogFragment lifeEventsBottomSheetDialogFragment = (LifeEventsBottomSheetDialogFragment) this.target;
                lifeEventsBottomSheetDialogFragment.dismissSheet();
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                LifeEventsListener listener = lifeEventsBottomSheetDialogFragment.listener;
                if (listener != null) {
                    // The thread key, the surface and the life event must all be set. Each missing
                    // value throws before `shareToThread` is called.
                    ThreadKey threadKey = lifeEventsBottomSheetDialogFragment.threadKey;
                    if (threadKey == null) {
                        CommonHelpers.failMissingThreadKey();
                        throw ThrowHelper.createAndThrow();
                    }
                    LifeEventSurface surface = lifeEventsBottomSheetDialogFragment.surface;
                    if (surface == null) {
                        NullChecks.throwUninitialized("surface");
                        throw ThrowHelper.createAndThrow();
                    }
                    // The life event is read again and checked before each field it provides. The
                    // title and subtitle must also be non-null, while the image URL is passed as
                    // it is.
                    LifeEvent lifeEvent = lifeEventsBottomSheetDialogFragment.lifeEvent;
                    if (lifeEvent == null) {
                        NullChecks.throwUninitialized("lifeEvent");
                        throw ThrowHelper.createAndThrow();
                    }
                    int eventType = lifeEvent.eventType;
                    int eventSubtype = lifeEvent.eventSubtype;
                    String title = lifeEvent.title;
                    NullChecks.checkNotNullExpression(title);
                    LifeEvent lifeEvent2 = lifeEventsBottomSheetDialogFragment.lifeEvent;
                    if (lifeEvent2 == null) {
                        NullChecks.throwUninitialized("lifeEvent");
                        throw ThrowHelper.createAndThrow();
                    }
                    String subtitle = lifeEvent2.subtitle;
                    NullChecks.checkNotNullExpression(subtitle);
                    LifeEvent lifeEvent3 = lifeEventsBottomSheetDialogFragment.lifeEvent;
                    if (lifeEvent3 == null) {
                        NullChecks.throwUninitialized("lifeEvent");
                        throw ThrowHelper.createAndThrow();
                    }
                    listener.shareToThread(threadKey, surface, title, subtitle, lifeEvent3.imageUrl, eventType, eventSubtype);
                    return;
                }
                return;
            }
            case 36: {
                // Shares a life event without a thread. The checks and field reads are the same as
                // in case 35, without the thread key, and the listener's `share` is called.
                LifeEventsBottomSheetDialogFragment lifeEventsBottomSheetDialogFragment = (LifeEventsBottomSheetDialogFragment) this.target;
                lifeEventsBottomSheetDialogFragment.dismissSheet();
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                LifeEventsListener listener = lifeEventsBottomSheetDialogFragment.listener;
                if (listener != null) {
                    LifeEventSurface surface = lifeEventsBottomSheetDialogFragment.surface;
                    if (surface == null) {
                        NullChecks.throwUninitialized("surface");
                        throw ThrowHelper.createAndThrow();
                    }
                    LifeEvent lifeEvent = lifeEventsBottomSheetDialogFragment.lifeEvent;
                    if (lifeEvent == null) {
                        NullChecks.throwUninitialized("lifeEvent");
                        throw ThrowHelper.createAndThrow();
                    }
                    int eventType = lifeEvent.eventType;
                    int eventSubtype = lifeEvent.eventSubtype;
                    String title = lifeEvent.title;
                    NullChecks.checkNotNullExpression(title);
                    LifeEvent lifeEvent2 = lifeEventsBottomSheetDialogFragment.lifeEvent;
                    if (lifeEvent2 == null) {
                        NullChecks.throwUninitialized("lifeEvent");
                        throw ThrowHelper.createAndThrow();
                    }
                    String subtitle = lifeEvent2.subtitle;
                    NullChecks.checkNotNullExpression(subtitle);
                    LifeEvent lifeEvent3 = lifeEventsBottomSheetDialogFragment.lifeEvent;
                    if (lifeEvent3 == null) {
                        NullChecks.throwUninitialized("lifeEvent");
                        throw ThrowHelper.createAndThrow();
                    }
                    listener.share(surface, title, subtitle, lifeEvent3.imageUrl, eventType, eventSubtype);
                    return;
                }
                return;
            }
            // Shows life event details. The sheet is dismissed first, then the listener receives
            // the surface, the color scheme and the event fields.
            case 37: {
                LifeEventsBottomSheetDialogFragment lifeEventsBottomSheetDialogFragment = (LifeEventsBottomSheetDialogFragment) this.target;
                lifeEventsBottomSheetDialogFragment.dismissSheet();
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                LifeEventsListener listener = lifeEventsBottomSheetDialogFragment.listener;
                if (listener != null) {
                    if (lifeEventsBottomSheetDialogFragment.threadKey == null) {
                        CommonHelpers.failMissingThreadKey();
                        throw ThrowHelper.createAndThrow();
                    }
                    // Requires the fragment to be attached to an activity and its getSupportFragmentManager() to be
                    // non-null. threadKey is required here even though it is not passed on.
                    NullChecks.checkNotNullExpression(lifeEventsBottomSheetDialogFragment.requireActivity().getSupportFragmentManager());
                    LifeEventSurface surface = lifeEventsBottomSheetDialogFragment.surface;
                    if (surface == null) {
                        NullChecks.throwUninitialized("surface");
                        throw ThrowHelper.createAndThrow();
                    }
                    LifeEvent lifeEvent = lifeEventsBottomSheetDialogFragment.lifeEvent;
                    if (lifeEvent == null) {
                        NullChecks.throwUninitialized("lifeEvent");
                        throw ThrowHelper.createAndThrow();
                    }
                    int eventType = lifeEvent.eventType;
                    int eventSubtype = lifeEvent.eventSubtype;
                    String title = lifeEvent.title;
                    NullChecks.checkNotNullExpression(title);
                    LifeEvent lifeEvent2 = lifeEventsBottomSheetDialogFragment.lifeEvent;
                    if (lifeEvent2 == null) {
                        NullChecks.throwUninitialized("lifeEvent");
                        throw ThrowHelper.createAndThrow();
                    }
                    String subtitle = lifeEvent2.subtitle;
                    NullChecks.checkNotNullExpression(subtitle);
                    LifeEvent lifeEvent3 = lifeEventsBottomSheetDialogFragment.lifeEvent;
                    if (lifeEvent3 == null) {
                        NullChecks.throwUninitialized("lifeEvent");
                        throw ThrowHelper.createAndThrow();
                    }
                    String imageUrl = lifeEvent3.imageUrl;
                    // The color scheme must be set as well. It is passed on so the details screen
                    // can use it.
                    MigColorScheme colorScheme = lifeEventsBottomSheetDialogFragment.colorScheme;
                    if (colorScheme == null) {
                        NullChecks.throwUninitialized("colorscheme");
                        throw ThrowHelper.createAndThrow();
                    }
                    listener.showDetails(surface, colorScheme, title, subtitle, imageUrl, eventType, eventSubtype);
                    return;
                }
                return;
            }
            case 38:
                ((SidebarActions) this.target).accept();
                return;
            case 41:
                if (((BackNavigationHandler) (BackHandler) this.target).owner.delegate == null) {
                    CommonHelpers.failMissingDelegate();
                    throw ThrowHelper.createAndThrow();
                }
                return;
            // Any code not listed above, including 39 and 40, declines through `SidebarActions`,
            // so the target for those codes must be a `SidebarActions`.
            default:
                ((SidebarActions) this.target).decline();
                return;
        }
        // Hide the newest mid card of the clicked type unless hiding is already under way.
        if (!coordinator.disabled) {
            // Walks backward from the end of `midCards`, so the last entry of the matching type is
            // found first. For example, with types [unread, active, unread] and "unread_messages"
            // matching, the search stops at the third entry. If no entry matches, the search runs
            // out and entry stays null.
            ListIterator iterator = Shortcuts.iteratorAtEnd(coordinator.midCards);
            Object entry;
            do {
                if (!iterator.hasPrevious()) {
                    entry = null;
                    break;
                }
                entry = iterator.previous();
            } while (!midCardType.equals(((MidCardEntry) entry).midCard.getType()));
            MidCardEntry midCardEntry = (MidCardEntry) entry;
            // A missing entry or one already hidden is left alone, so a repeated hide click makes
            // no further change.
            if (midCardEntry != null && !midCardEntry.hidden) {
                midCardEntry.hidden = true;
                // `hideScheduled` is checked and set before `hideMidCard` is called. This code
                // therefore starts the hide for an entry only while that flag is still false.
                if (!midCardEntry.hideScheduled) {
                    midCardEntry.hideScheduled = true;
                    // The deferred task is built with the entry, the coordinator and 75, and is
                    // passed to `hideMidCard` with the entry's own type.
                    DeferredTask task = DeferredTask.of(midCardEntry, coordinator, 75);
                    StoryMidCardCoordinator.hideMidCard(coordinator, midCardEntry.midCard.getType(), task);
                }
            }
        }
    }
}
