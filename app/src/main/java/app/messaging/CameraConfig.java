/*
 * The setup that a camera is opened with: the session and Android context it runs for and the tag
 * that names its caller (the AI calls' video camera is set up so). The upload listeners hand it on
 * to success and retry without reading it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class CameraConfig {
    public FbUserSession userSession;
    public Context context;
    public String tag;
}
