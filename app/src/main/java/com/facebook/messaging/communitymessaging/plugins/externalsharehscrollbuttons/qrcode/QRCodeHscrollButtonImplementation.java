/*
 * The external-share hscroll button that shows the thread's invite link as a QR code;
 * QRCodeHscrollButtonFactory fills its fields when it builds one.
 */
package com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.qrcode;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class QRCodeHscrollButtonImplementation {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
    public String shareLink;
    public String shareText;
    public FragmentManager fragmentManager;
}
