/*
 * Callback receiving a DetectionResult2 together with the user session, a string and an Android
 * Context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public interface DetectionListener {

    void onDetectionFinished(FbUserSession fbUserSession, DetectionResult2 detectionResult2, String str, Context context);
}
