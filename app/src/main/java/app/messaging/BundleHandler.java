/*
 * Names a bundle handler and processes an Android Bundle with a Context, a session object and a
 * raw Map.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public interface BundleHandler {
    String getBundleName();

    void handleBundle(Context context, Bundle bundle, FbUserSession fbUserSession, Map map);
}
