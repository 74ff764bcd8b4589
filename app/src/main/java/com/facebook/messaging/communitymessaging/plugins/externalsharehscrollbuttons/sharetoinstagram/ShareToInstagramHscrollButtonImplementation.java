/*
 * The external-share hscroll button that shares the thread's invite link to Instagram;
 * ShareToInstagramHscrollButtonFactory fills its fields when it builds one.
 */
package com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetoinstagram;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ShareToInstagramHscrollButtonImplementation {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
    public String shareLink;
    public String shareText;
}
