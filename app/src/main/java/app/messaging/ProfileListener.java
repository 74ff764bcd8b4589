/*
 * Named listener with two callbacks under an FbUserSession and SendContext; the update form adds
 * ContactInfo and two strings.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface ProfileListener {
    String getName();

    void onProfile(FbUserSession fbUserSession, SendContext sendContext);

    void onProfileUpdate(FbUserSession fbUserSession, ContactInfo contactInfo, SendContext sendContext, String str, String str2);
}
