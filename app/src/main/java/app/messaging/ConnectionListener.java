package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Contract for logging thread, session, message, count and attachment events identified by strings
 * and integer codes. flushEvents pushes out whatever has been logged so far.
 */
public interface ConnectionListener {
    void logThreadEvent(FbUserSession session, String str, String str2, int i);

    void logSessionEvent(FbUserSession session);

    void logMessageEvent(String str, String str2, int i2, int i3, int i4, int i5, int i6);

    void logCountEvent(int i, int i2, int i3);

    void logAttachmentEvent(String str, String str2, String str3, int i, int i2, int i3);

    void flushEvents();
}
