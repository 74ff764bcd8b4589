/*
 * Shows a one-time announcement bottom sheet when a particular one-to-one thread is opened. The
 * handler keeps the context, session and thread key it was built with. handleEvent reacts only to
 * the thread-opened event, and every other event type raises the shared unexpected-event error.
 * The sheet appears only when every gate passes, checked in order: the per-user seen flag is
 * unset, a fragment host can be reached from the context, that host's fragment manager is still
 * usable, no sheet with the same tag is already attached, and a remote boolean config is on.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quickpromotion.chatentity.m4bannouncement.M4BChatIdentityAnnouncementFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class M4BChatIdentityAnnouncementEventHandler implements ThreadEventHandler {
    public final Context context;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;

    public M4BChatIdentityAnnouncementEventHandler(Context context, FbUserSession fbUserSession, ThreadKey threadKey) {
        this.context = context;
        this.threadKey = threadKey;
        this.userSession = fbUserSession;
    }

    @Override
    public String getHandlerName() {
        return "M4BChatIdentityAnnouncementMsysThreadEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String type) {
        Preconditions2.checkParameterNotNull(event, 0);
        Preconditions2.checkParameterNotNull(type, 1);
        // Any type other than thread-opened is treated as a routing error rather than ignored.
        if (!type.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            throw MessagingUtils2.unexpectedEvent(type);
        }
        ThreadKey threadKey = this.threadKey;
        if (ThreadKey.isOneToOneKey(threadKey)) {
            ProviderFactory.load(82382);
            // The announcement is shown only in the one-to-one thread with this account.
            if ("74100576336".equals(String.valueOf(threadKey.getOtherUserId()))) {
                Context context = this.context;
                FbUserSession fbUserSession = this.userSession;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                FbSharedPreferences preferences = RuntimeHelpers.getSharedPreferences();
                UserPrefKeyFactory prefKeys = (UserPrefKeyFactory) ServiceLocator8.get(fbUserSession, 131131);
                // ContextCast.cast returns null when the context cannot act as a fragment host,
                // which leaves fragmentManager null and blocks the sheet below.
                FragmentManagerHost host = (FragmentManagerHost) ContextCast.cast(context, FragmentManagerHost.class);
                FragmentHostManager fragmentManager;
                if (host != null) {
                    fragmentManager = host.getHostFragmentManager();
                } else {
                    fragmentManager = null;
                }
                // The seen flag is read under a key built by the session's UserPrefKeyFactory and
                // defaults to false. The tag lookup keeps a second sheet from stacking on one
                // already showing, and the saved-state and destroyed checks skip showing into a
                // manager that can no longer take new fragments.
                if (!preferences.getBoolean(prefKeys.create("m4b_chat_identity_announcement/has_user_seen"), false) && fragmentManager != null
                        && !fragmentManager.stateSaved && !fragmentManager.isDestroyed() && fragmentManager.findFragmentByTag("M4BChatIdentityAnnouncementFragment") == null
                        && CommonHelpers.getBooleanConfig(MobileConfigProvider.getSecondaryConfig(), 36318432433943684L)) {
                    new M4BChatIdentityAnnouncementFragment(0).show(fragmentManager, "M4BChatIdentityAnnouncementFragment");
                }
            }
        }
    }
}
