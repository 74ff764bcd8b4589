/*
 * Carries out the same profile actions for a bottom sheet, reading the session, params, thread
 * summary and helpers from the owning ProfileBottomSheetFragment. Only four actions do anything:
 * sendText closes the sheet, setStatus opens a block dialog, setSecondaryData opens the full
 * profile, and sendToThread resolves the member and sends asynchronously. The rest have empty
 * bodies.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.profile.bottomsheet.ProfileBottomSheetFragment;
import com.facebook.messaging.profile.common.ProfileBottomSheetFragmentParams;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.facebook.xapp.messaging.profile.logging.ContextualProfileLoggingData;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.SettableFuture;
import androidx.fragment.app.FragmentManager;

public final class ProfileBottomSheetActions implements SecondaryDataSender {
    public final ProfileBottomSheetFragment fragment;

    public ProfileBottomSheetActions(ProfileBottomSheetFragment profileBottomSheetFragment) {
        this.fragment = profileBottomSheetFragment;
    }

    @Override
    public void addListener(AdminActionListener adminActionListener) {
    }

    @Override
    public void clearInput() {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void removeListener(AdminActionListener adminActionListener) {
    }

    /**
     * Ignores str and only closes the sheet.
     */
    @Override
    public void sendText(String str) {
        this.fragment.dismissFragment();
    }

    @Override
    public void setSubtitle(String str) {
    }

    @Override
    public void setTitle(String str) {
    }

    @Override
    public void showKeyboard() {
    }

    /**
     * Makes the same choice as the full-screen profile. It shows the community block dialog when
     * there is no thread summary and the params folder is COMMUNITY_FOLDER. Otherwise it shows the
     * thread-based dialog, whose thread summary may be null. Both branches take the user from the
     * params and throw if it is missing, and both dismiss the sheet afterwards.
     */
    @Override
    public void setStatus(ActionCallback6 actionCallback) {
        ProfileBottomSheetFragmentParams profileBottomSheetFragmentParams;
        ThreadFolder threadFolder;
        ProfileBottomSheetFragment profileBottomSheetFragment = this.fragment;
        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        MemberListPresenter memberListPresenter = MemberListPresenter.forFragment(profileBottomSheetFragment);
        if (profileBottomSheetFragment.threadSummary == null && (profileBottomSheetFragmentParams = profileBottomSheetFragment.params) != null && (threadFolder = profileBottomSheetFragmentParams.folder) != null
                && threadFolder == ThreadFolder.COMMUNITY_FOLDER) {
            User user = profileBottomSheetFragmentParams.getUser();
            if (user == null) {
                throw RuntimeHelpers.illegalState("Required value was null.");
            }
            EntryPoint3 entryPoint3 = EntryPoint3.DEFAULT;
            BlockOptions blockOptions = BlockOptions.CMSG;
            // Shown through the parent fragment manager; the sheet itself is dismissed right
            // after.
            memberListPresenter.showBlockDialog(profileBottomSheetFragment.getParentFragmentManager(), blockOptions, profileBottomSheetFragment.fbUserSession, null, entryPoint3, actionCallback, user);
        } else {
            FbUserSession fbUserSession = profileBottomSheetFragment.fbUserSession;
            ProfileBottomSheetFragmentParams profileBottomSheetFragmentParams2 = profileBottomSheetFragment.params;
            User user2;
            if (profileBottomSheetFragmentParams2 == null || (user2 = profileBottomSheetFragmentParams2.getUser()) == null) {
                throw RuntimeHelpers.illegalState("Required value was null.");
            }
            EntryPoint3 entryPoint3 = EntryPoint3.DEFAULT;
            memberListPresenter.showBlockDialogWithThread(profileBottomSheetFragment.getParentFragmentManager(), fbUserSession, profileBottomSheetFragment.threadSummary, entryPoint3, null, null, null, null, actionCallback, user2, false);
        }
        profileBottomSheetFragment.dismissFragment();
    }

    /**
     * Opens the params user's profile with an empty logging context, closes the sheet, then logs
     * the view-profile event; both string arguments and the secondary data are ignored. Missing
     * params or user throws missingValue, while a restricted user returns without doing anything.
     */
    @Override
    public void setSecondaryData(ParcelableSecondaryData parcelableSecondaryData, String str, String str2) {
        ProfileBottomSheetFragment profileBottomSheetFragment = this.fragment;
        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        ProfileBottomSheetFragmentParams profileBottomSheetFragmentParams = profileBottomSheetFragment.params;
        if (profileBottomSheetFragmentParams != null) {
            User user = profileBottomSheetFragmentParams.getUser();
            if (user != null) {
                if (!user.isRestricted) {
                    ProfileNavigator profileNavigator = (ProfileNavigator) FragmentInjector.getService(profileBottomSheetFragment, 115845);
                    FbUserSession fbUserSession = profileBottomSheetFragment.fbUserSession;
                    FragmentManager fragmentManager = profileBottomSheetFragment.mFragmentManager;
                    ImmutableMap immutableMap = ImmutableMap.of();
                    profileNavigator.openProfile(fragmentManager, fbUserSession, user, new ContextualProfileLoggingData(null, immutableMap, "", "", false));
                    profileBottomSheetFragment.dismissFragment();
                    ((ProfileLogger) LazyProviders.get(profileBottomSheetFragment.logger)).logEvent(profileBottomSheetFragment.fbUserSession, "VIEW_PROFILE_ON_FACEBOOK");
                }
                return;
            }
        }
        throw RuntimeHelpers.missingValue();
    }

    /**
     * Logs "MESSAGE", looks up the member asynchronously, and lets BottomSheetSendCallback finish
     * on the fragment's executor. The fragment's userId may be null and is passed to the callback
     * as it is.
     */
    @Override
    public void sendToThread(ThreadKey threadKey, String str) {
        ProfileBottomSheetFragment profileBottomSheetFragment = this.fragment;
        Number userId = profileBottomSheetFragment.userId;
        ((ProfileLogger) LazyProviders.get(profileBottomSheetFragment.logger)).logEvent(profileBottomSheetFragment.fbUserSession, "MESSAGE");
        // The cache entry is written only when the fragment has a userId and the params user has
        // an id; it maps the numeric userId to that id, before the asynchronous send begins.
        if (userId != null) {
            ProfileBottomSheetFragmentParams profileBottomSheetFragmentParams = profileBottomSheetFragment.params;
            if (profileBottomSheetFragmentParams != null) {
                User user = profileBottomSheetFragmentParams.getUser();
                if (user != null) {
                    String profileUserId = user.id;
                    if (profileUserId != null) {
                        ProfileCache.INSTANCE.put(userId.longValue(), profileUserId);
                    }
                }
            }
        }
        MemberResolver memberResolver = (MemberResolver) LazyProviders.get(profileBottomSheetFragment.memberResolverProvider);
        FbUserSession fbUserSession = profileBottomSheetFragment.fbUserSession;
        ThreadSummary threadSummary = profileBottomSheetFragment.threadSummary;
        ProfileBottomSheetFragmentParams profileBottomSheetFragmentParams2 = profileBottomSheetFragment.params;
        User user2 = profileBottomSheetFragmentParams2 != null ? profileBottomSheetFragmentParams2.getUser() : null;
        SettableFuture resolve = memberResolver.resolve(profileBottomSheetFragment.requireContext(), fbUserSession, threadSummary, user2);
        BottomSheetSendCallback sendCallback = new BottomSheetSendCallback(userId, threadKey, profileBottomSheetFragment, str, 6);
        FutureCallbacks.addCallback(profileBottomSheetFragment.executor, sendCallback, resolve);
    }
}
