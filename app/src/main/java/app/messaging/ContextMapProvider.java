/*
 * Creates a ContextConfig from a Context, a session and a boxed Integer, and exposes three raw
 * Maps whose element types are unchecked.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public interface ContextMapProvider {
    ContextConfig createConfig(Context context, FbUserSession fbUserSession, Integer value);

    Map getMapA();

    Map getMapB();

    Map getMapC();
}
