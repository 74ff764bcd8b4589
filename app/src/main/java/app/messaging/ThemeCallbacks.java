package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

/**
 * What a thread's theme picker reports to: applyTheme sets the chosen theme on the thread.
 */
public interface ThemeCallbacks {
    void applyTheme(FbUserSession session, ThreadKey threadKey, ThreadThemeInfo threadThemeInfo);
}
