/*
 * Handles clicks on theme action items by item id. One id applies the default theme, another
 * applies the stored ThreadThemeInfo through ThemeCallbacks, and a third launches a theme flow for
 * the thread with a settings source chosen by mode. Whatever the id, the presenter's completion
 * callback is then fired and cleared. The presenter supplies the session, thread key, context and
 * fragment manager.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

public final class ThreadThemeActionClickListener implements ActionItemClickListener2 {
    public final ThemeActionPresenter presenter;
    public final boolean isDefaultTheme;
    public final ThreadThemeInfo themeInfo;
    public final ThemeCallbacks callbacks;
    public final Integer mode;

    public ThreadThemeActionClickListener(ThemeActionPresenter themeActionPresenter, ThemeCallbacks themeCallbacks, ThreadThemeInfo threadThemeInfo, Integer num, boolean z) {
        this.presenter = themeActionPresenter;
        this.themeInfo = threadThemeInfo;
        this.callbacks = themeCallbacks;
        this.isDefaultTheme = z;
        this.mode = num;
    }

    @Override
    public final void onItemClick(ActionItem8 actionItem) {
        // The clicked item must be non-null so its id can be read.
        Preconditions2.checkNotNull(actionItem);
        int id = actionItem.getId();
        ThreadThemeInfo threadThemeInfo = this.themeInfo;
        ThemeActionPresenter themeActionPresenter = this.presenter;
        if (id == R.id.id_0x7f0b085e) {
            ThemeActionPresenter.applyDefaultTheme(themeActionPresenter);
        } else if (id == R.id.id_0x7f0b085d) {
            this.callbacks.applyTheme(themeActionPresenter.userSession, themeActionPresenter.threadKey, threadThemeInfo);
        } else if (id == R.id.id_0x7f0b085f) {
            ThreadKey threadKey = themeActionPresenter.threadKey;
            // Without a thread key the launch is skipped, but completion still runs.
            if (threadKey != null) {
                ThemeActionRouter themeActionRouter = MessagingHelpers.getThemeActionRouterFactory().get(themeActionPresenter.context);
                Integer cachedMode = LazyMode.CACHED;
                FbUserSession fbUserSession = themeActionPresenter.userSession;
                String themeId = String.valueOf(threadThemeInfo.themeId);
                FragmentManager fragmentManager = themeActionPresenter.fragmentManager;
                // A mode that is LazyMode.CACHED, compared with ==, selects the ADMIN source; any
                // other value, null included, selects DEFAULT.
                if (this.mode == cachedMode) {
                    // Both branches need the fragment manager and throw if it is null.
                    if (fragmentManager == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    FrxSession frxSession = (FrxSession) themeActionRouter;
                    Preconditions2.checkNotNull(fbUserSession);
                    FrxSession.launchForKey(fragmentManager, fbUserSession, ThreadSettingsSource.ADMIN, frxSession, threadKey, themeId);
                } else {
                    if (fragmentManager == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    FrxSession frxSession2 = (FrxSession) themeActionRouter;
                    Preconditions2.checkNotNull(fbUserSession);
                    FrxSession.launchForKey(fragmentManager, fbUserSession, ThreadSettingsSource.DEFAULT, frxSession2, threadKey, themeId);
                }
                // After the launch, navigation is handed a ThemeUpdateCallback that carries the
                // presenter and the isDefaultTheme flag.
                themeActionRouter.handleNavigation(new ThemeUpdateCallback(1, themeActionPresenter, this.isDefaultTheme));
            }
        }
        ActionCompletionCallback callback = themeActionPresenter.completionCallback;
        if (callback != null) {
            callback.complete();
        }
        // Clearing the callback stops a later click from firing it again until it is set anew.
        themeActionPresenter.completionCallback = null;
    }
}
