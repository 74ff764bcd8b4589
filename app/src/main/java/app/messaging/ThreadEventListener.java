/*
 * Named listener: isValid tests a SendContext, and onThreadEvent receives session, thread key,
 * contact, context, two strings and a flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadEventListener {
    String getName();

    void onThreadEvent(FbUserSession fbUserSession, ThreadKey threadKey, ContactInfo contactInfo, SendContext sendContext, String str, String str2, boolean z);

    boolean isValid(SendContext sendContext);
}
