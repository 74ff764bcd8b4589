/*
 * Bundles a context, a thread-view color scheme, a QR scanner helper and a user session with two
 * providers that it looks up itself, and keeps all six in final public fields for other code to
 * read.
 */
package com.facebook.messaging.payments.plugins.core.qrscannerbutton;

import app.messaging.ThreadViewHelper;
import app.messaging.ProviderFactory2;
import app.messaging.QrScannerHelper;
import app.messaging.ServiceLocator7;
import app.messaging.TraceUtils;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadViewTitleBarQRScannerButtonImplementation {
    public final Context A00;
    public final ThreadViewColorScheme A05;
    public final QrScannerHelper A04;
    public final FbUserSession A01;
    public final ServiceLocator7 A02;
    public final ServiceLocator7 A03;

    @NeverInline
    public ThreadViewTitleBarQRScannerButtonImplementation(final Context context, final FbUserSession fbUserSession, final QrScannerHelper qrScannerHelper, final ThreadViewColorScheme threadViewColorScheme) {
        // The check runs before any field is set, and it gets the arguments as context, scheme,
        // helper, session rather than in parameter order.
        TraceUtils.checkFourNotNull(context, threadViewColorScheme, qrScannerHelper, fbUserSession);
        A00 = context;
        A05 = threadViewColorScheme;
        A04 = qrScannerHelper;
        A01 = fbUserSession;
        A02 = ThreadViewHelper.getMessagingProvider();
        A03 = ProviderFactory2.getProvider(197358);
    }
}
