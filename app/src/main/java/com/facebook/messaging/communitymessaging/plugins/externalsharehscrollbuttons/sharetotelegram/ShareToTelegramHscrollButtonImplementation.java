/*
 * The external-share hscroll button that shares the thread's invite link to Telegram;
 * ShareToTelegramHscrollButtonFactory fills its fields when it builds one.
 */
package com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetotelegram;

import app.messaging.LoggerEntryPoint;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ShareToTelegramHscrollButtonImplementation {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
    public String shareLink;
    public String shareText;
    public LoggerEntryPoint loggerEntryPoint;
}
