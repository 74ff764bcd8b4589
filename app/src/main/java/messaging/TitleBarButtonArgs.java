/*
 * What the buttons of a chat's top bar are built from: the session, the chat's key and its colour
 * scheme. MarkReadButton builds its button from these.
 */
package messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;

public class TitleBarButtonArgs {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public ThreadViewColorScheme threadScheme;
}
