package com.facebook.messaging.communitymessaging.plugins.channelinvite.addtostorybutton;

import app.messaging.StoryButtonRenderer;
import app.messaging.InviteSource;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * Holds the inputs a story button uses: context, session, thread summary, colour scheme, a
 * ServiceLocator7, an InviteSource and a StoryButtonRenderer. All are public mutable fields and no
 * constructor is declared, so each one is null until assigned.
 */
public final class AddToStoryButtonImplementation {
    public Context context;
    public FbUserSession userSession;
    public ServiceLocator7 storyProvider;
    public InviteSource storyLauncher;
    public StoryButtonRenderer buttonRenderer;
    public ThreadSummary threadSummary;
    public MigColorScheme colorScheme;
}
