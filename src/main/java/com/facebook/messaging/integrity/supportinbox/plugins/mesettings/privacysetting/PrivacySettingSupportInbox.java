/*
 * Captures a context and session at construction and resolves three providers into public final
 * fields. These are a messaging provider, a checker provider built by ProviderFactory2 with the
 * same id the block-people row uses, and a feature provider from MessagingUtils.
 */
package com.facebook.messaging.integrity.supportinbox.plugins.mesettings.privacysetting;

import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class PrivacySettingSupportInbox {
    public final Context context;
    public final ServiceLocator7 messagingProvider;
    public final ServiceLocator7 checkerProvider;
    public final ServiceLocator7 featureProvider;
    public final FbUserSession userSession;

    public PrivacySettingSupportInbox(FbUserSession fbUserSession, Context context2) {
        Preconditions2.checkNotNull(context2);
        Preconditions2.checkArgumentNotNull(fbUserSession);
        this.context = context2;
        this.userSession = fbUserSession;
        this.messagingProvider = ThreadViewHelper.getMessagingProvider();
        this.checkerProvider = ProviderFactory2.of(131073);
        this.featureProvider = MessagingUtils.getFeature3();
    }
}
