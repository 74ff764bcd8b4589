package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

/**
 * @deprecated This is only used as a short term workaround to unblock the External Link Share migration to the new StandardXmaRenderer. In the long term the fields should be correctly set on the XMA sender side T154594802.
 */
@kotlin.Deprecated(message = "This is only used as a short term workaround to unblock the External Link Share migration to the new StandardXmaRenderer. In the long term the fields should be correctly set on the XMA sender side T154594802.")
public interface ShareListener {
    /**
     * Single abstract method taking a Uri, a session, a share target and a content subtype, in
     * that order; it can be written as a lambda.
     */
    void onShare(Uri value, FbUserSession session, ShareTarget target, ContentSubtype subtype);
}
