/*
 * Resolves an invite link. onActivityCreate reads a required, non-empty string extra and hands it
 * with the user session to an InviteLinkResolver. It registers a ReportCallback on the returned
 * future, run on the messaging executor with the original intent, a context-bound provider and
 * this activity. launchSecureView is a static helper that wraps an intent's extras in a
 * NotifyIntent for a SecureViewAction and launches a fixed URI from the given activity. finish
 * turns off the closing animation.
 */
package com.facebook.messaging.invites;

import app.messaging.ActivityHooks;
import app.messaging.CollectionFactory;
import app.messaging.ContextualProviderFactory;
import app.messaging.FutureCallbacks;
import app.messaging.InviteLinkResolver;
import app.messaging.MessagingHelpers;
import app.messaging.NotifyIntent;
import app.messaging.ReportCallback;
import app.messaging.SecureViewAction;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable12;
import app.messaging.UriLauncher;
import app.messaging.UriParser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.LruCache;

import com.facebook.base.activity.FbFragmentActivity;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

public class InviteLinkActivity extends FbFragmentActivity {
    public static final void launchSecureView(Intent intent, InviteLinkActivity inviteLinkActivity) {
        Bundle extras = intent.getExtras();
        // Only the extras are carried over, not the intent's action or data; the action string is
        // fixed.
        NotifyIntent notifyIntent = new NotifyIntent("com.facebook.orca.notify.SECURE_VIEW", 603979776, extras);
        UriLauncher secureViewAction = new SecureViewAction(notifyIntent);
        String uriString = StringTable12.lookupString(6);
        LruCache lruCache = UriParser.cache;
        secureViewAction.launch(inviteLinkActivity, Uri.parse(uriString));
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132804248);
        InviteLinkResolver inviteLinkResolver = (InviteLinkResolver) ServiceLocator5.getInstance(115223);
        ServiceLocator7 serviceLocator7 = ContextualProviderFactory.forId(this, 65638);
        Executor messagingExecutor = MessagingHelpers.getExecutor();
        String stringExtra = getIntent().getStringExtra(StringTable12.lookupString(1388));
        // Null and empty are rejected by separate checks, each throwing its own CollectionFactory
        // exception, so resolve only ever gets a non-empty string.
        if (stringExtra == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        if (stringExtra.length() == 0) {
            throw CollectionFactory.newInvalidArgument();
        }
        Intent intent = getIntent();
        SettableFuture future = inviteLinkResolver.resolve(getUserSession(), stringExtra);
        // The result is not handled in this method; ReportCallback receives it on
        // messagingExecutor along with the intent, the provider and this activity.
        FutureCallbacks.addCallback(new ReportCallback(9, intent, serviceLocator7, this), future, messagingExecutor);
    }

    @Override
    public void finish() {
        ActivityHooks.beforeFinish(this);
        // Zero for both animation resources removes the transition animation for this finish.
        overridePendingTransition(0, 0);
        super.finish();
    }
}
