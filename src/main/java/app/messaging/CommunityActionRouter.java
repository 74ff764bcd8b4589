package app.messaging;

import X._0XG;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

public interface CommunityActionRouter {
    /**
     * Most methods take the same first two arguments, a _0XG and then the session; keep that
     * order.
     */
    void addMemberToThread(_0XG fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadKey threadKey, MigColorScheme migColorScheme, UserKey userKey, ActionTarget actionTarget, String text);

    void archiveThread(_0XG fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadSummary threadSummary, ActionTarget actionTarget, String text);

    void deleteThread(_0XG fragmentManager, FbUserSession viewerContext, ThreadKey threadKey, ThreadSummary threadSummary, String text);

    /**
     * handleNavigation, isEnabled and showToast are the only methods without the _0XG and session
     * pair.
     */
    void handleNavigation(NavigationRequest navigationRequest);

    void inviteUser(_0XG fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadSummary threadSummary, UserKey userKey, ActionTarget actionTarget, String text);

    /**
     * Returns a primitive boolean, so the router must always give an answer.
     */
    boolean isEnabled();

    /**
     * joinThread and pinThread take a boxed Long id, so it may be null.
     */
    void joinThread(_0XG fragmentManager, FbUserSession viewerContext, ThreadKey threadKey, Long id);

    void leaveThread(_0XG fragmentManager, FbUserSession viewerContext, ThreadKey threadKey, ThreadSummary threadSummary, ActionTarget actionTarget);

    void markRead(_0XG fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadKey threadKey, String text);

    void muteThread(_0XG fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadSummary threadSummary, String text);

    /**
     * The three trailing Strings share one type, so passing them out of order still compiles.
     */
    void openComposer(_0XG fragmentManager, FbUserSession viewerContext, ComposerRequest composerRequest, ComposerOptions composerOptions, ThreadKey threadKey, String first, String second, String third);

    void openThread(_0XG fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadSummary threadSummary, ActionTarget actionTarget, String first, String second, String third);

    void pinThread(_0XG fragmentManager, FbUserSession viewerContext, ThreadSummary threadSummary, ActionTarget actionTarget, Long id);

    void renameThread(_0XG fragmentManager, FbUserSession viewerContext, ThreadKey threadKey, ThreadSummary threadSummary, String text);

    void showDetails(_0XG fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadSummary threadSummary);

    void showMenu(_0XG fragmentManager, FbUserSession viewerContext, ThreadSettingsSource threadSettingsSource, ThreadSummary threadSummary, ActionTarget actionTarget);

    /**
     * The Integer value is boxed and may be null; unbox it only after a check.
     */
    void showToast(Integer value, String text);
}
