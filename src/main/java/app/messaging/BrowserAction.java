/*
 * A view that CloseBrowserAction implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import com.facebook.auth.usersession.FbUserSession;
import java.util.Map;

public interface BrowserAction {
    void execute(Context context, Bundle bundle, FbUserSession fbUserSession, Map map);

    String getActionName();
}
