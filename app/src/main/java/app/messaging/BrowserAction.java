/*
 * A named action: execute runs it with a context, bundle, user session and map; getActionName
 * names it.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import com.facebook.auth.usersession.FbUserSession;
import java.util.Map;

/**
 * What CloseBrowserAction implements: execute, getActionName.
 */
public interface BrowserAction {
    void execute(Context context, Bundle bundle, FbUserSession fbUserSession, Map map);

    String getActionName();
}
