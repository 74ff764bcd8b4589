/*
 * Routes thread and member actions such as add, invite, archive, delete, join, leave, mute, pin,
 * rename and open, each given the hosting FragmentManager and the viewer session. It also routes
 * navigation requests, toasts and an enabled check. Only showMarketplaceReport has a default;
 * every other method must be implemented.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

public interface CommunityActionRouter {
    /**
     * Most methods take the same first two arguments, a FragmentManager and then the session; keep that
     * order.
     */
    void addMemberToThread(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadKey threadKey, MigColorScheme migColorScheme, UserKey userKey, ActionTarget actionTarget, String text);

    /**
     * Takes a ThreadSummary after the ThreadSettingsSource, whereas markRead takes a ThreadKey in
     * that slot.
     */
    void archiveThread(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadSummary threadSummary, ActionTarget actionTarget, String text);

    /**
     * Takes both a ThreadKey and a ThreadSummary but no ThreadSettingsSource or ActionTarget;
     * renameThread has exactly the same shape.
     */
    void deleteThread(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadKey threadKey, ThreadSummary threadSummary, String text);

    /**
     * handleNavigation, isEnabled and showToast are the only methods without the FragmentManager and session
     * pair.
     */
    void handleNavigation(NavigationRequest navigationRequest);

    void inviteUser(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadSummary threadSummary, UserKey userKey, ActionTarget actionTarget, String text);

    boolean isEnabled();

    /**
     * The id is a boxed Long, so null is a legal argument here, as it is for pinThread.
     */
    void joinThread(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadKey threadKey, Long id);

    /**
     * Like deleteThread, but it ends with an ActionTarget in place of the text.
     */
    void leaveThread(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadKey threadKey, ThreadSummary threadSummary, ActionTarget actionTarget);

    void markRead(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadKey threadKey, String text);

    void muteThread(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadSummary threadSummary, String text);

    /**
     * The only method that takes composer request and options objects; the three trailing strings
     * are positional and must keep their declared order.
     */
    void openComposer(FragmentManager fragmentManager, FbUserSession viewerContext, ComposerRequest composerRequest, ComposerOptions composerOptions, ThreadKey threadKey, String first, String second, String third);

    /**
     * Same arguments as archiveThread, but with three trailing strings instead of one.
     */
    void openThread(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadSummary threadSummary, ActionTarget actionTarget, String first, String second, String third);

    void pinThread(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadSummary threadSummary, ActionTarget actionTarget, Long id);

    void renameThread(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadKey threadKey, ThreadSummary threadSummary, String text);

    void showDetails(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadSummary threadSummary);

    void showMenu(FragmentManager fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadSummary threadSummary, ActionTarget actionTarget);

    /**
     * Takes a boxed Integer before the text, so passing null compiles.
     */
    void showToast(Integer value, String text);

    /**
     * The default does nothing, so implementers need not override it. It takes an ActionSource
     * where other methods take a ThreadSettingsSource, and a String user id rather than a UserKey.
     */
    default void showMarketplaceReport(FragmentManager fragmentManager, FbUserSession session, ActionSource location, ThreadSummary threadSummary, String userId) {
    }
}
