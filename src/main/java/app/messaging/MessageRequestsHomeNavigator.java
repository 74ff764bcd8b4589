/*
 * Navigation handler for the message requests home fragment. close returns through the navigation
 * host when the fragment has the expected tag and a view, and otherwise through the activity's
 * back press. onPrimaryAction closes, or, with redirectOnExit set, launches a thread settings
 * intent chosen by gating and session validity. Back interception is declined and folder entry
 * events are ignored.
 */
package app.messaging;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.threadlist.MessageRequestsHomeFragment;

public final class MessageRequestsHomeNavigator implements NavigationHandler {
    public final MessageRequestsHomeFragment fragment;

    public MessageRequestsHomeNavigator(MessageRequestsHomeFragment messageRequestsHomeFragment) {
        this.fragment = messageRequestsHomeFragment;
    }

    @Override
    public final boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public final void onEvent(FolderEntryParams folderEntryParams) {
    }

    @Override
    public final void close() {
        MessageRequestsHomeFragment messageRequestsHomeFragment = this.fragment;
        // The host path needs both the tag match and a non-null view. Otherwise the activity
        // handles the back press, and with no activity close does nothing.
        if ("message_requests_home_fragment".equals(messageRequestsHomeFragment.mTag)) {
            View view = messageRequestsHomeFragment.mView;
            if (view != null) {
                NavigationHostLocator.fromView(view).navigateBack("message_requests_home_fragment");
                return;
            }
        }
        ComponentActivity activity = messageRequestsHomeFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public final void onPrimaryAction() {
        MessageRequestsHomeFragment messageRequestsHomeFragment = this.fragment;
        if (!messageRequestsHomeFragment.redirectOnExit) {
            close();
            return;
        }
        HomeDrawerGatingProxy homeDrawerGatingProxy = (HomeDrawerGatingProxy) ServiceLocator.getInstance(229386);
        Intent intent;
        // The factory's intent is used only when both gating checks pass and the session is
        // invalid. Every other outcome gets the default intent.
        if (homeDrawerGatingProxy.isEnabled() && homeDrawerGatingProxy.isRedirectEnabled()) {
            SessionValidator sessionValidator = (SessionValidator) ServiceLocator.getInstance(82499);
            FbUserSession fbUserSession = messageRequestsHomeFragment.fbUserSession;
            // A null session throws only on the gated path; with gating off, the session is not
            // read.
            if (fbUserSession == null) {
                CoroutineUtils.reportUninitializedSession();
                throw ExceptionFactory.createAndThrow();
            } else if (!sessionValidator.isValid(fbUserSession)) {
                intent = ((ThreadSettingsIntentFactory) ServiceLocator.getInstance(83377)).createIntent();
            } else {
                intent = ThreadSettingsIntentFactory.createDefaultIntent();
            }
        } else {
            intent = ThreadSettingsIntentFactory.createDefaultIntent();
        }
        // requireContext throws if the fragment is detached, so this path needs the fragment
        // attached.
        ActivityLauncher.launch(messageRequestsHomeFragment.requireContext(), intent);
    }
}
