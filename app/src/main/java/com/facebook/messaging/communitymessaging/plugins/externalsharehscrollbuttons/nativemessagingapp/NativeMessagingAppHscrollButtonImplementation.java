/*
 * The external-share hscroll button that shares the thread's invite link through the device's
 * messaging app; NativeMessagingAppHscrollButtonFactory fills its fields when it builds one.
 */
package com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.nativemessagingapp;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class NativeMessagingAppHscrollButtonImplementation {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
    public String shareLink;
    public String shareText;
}
