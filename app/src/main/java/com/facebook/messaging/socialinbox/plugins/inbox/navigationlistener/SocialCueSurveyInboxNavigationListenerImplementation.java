/*
 * Holder for a ComponentScope, an Android Context and a user session; all three fields are public
 * and mutable, and they start as null.
 */
package com.facebook.messaging.socialinbox.plugins.inbox.navigationlistener;

import app.messaging.ComponentScope;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SocialCueSurveyInboxNavigationListenerImplementation {
   public ComponentScope surveyLauncher;
   public Context appContext;
   public FbUserSession userSession;
}
