/*
 * Plain holder of five public fields (context, a BannerActionHandler, thread summary, thread view
 * params and user session) with no constructor or behaviour; all start null.
 */
package com.facebook.messaging.appupgradedeprecation.plugins.composerblock;

import android.content.Context;

import app.messaging.BannerActionHandler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.params.ThreadViewParams;

public final class AudComposerBlockImplementation {
   public Context context;
   public BannerActionHandler blockHelper;
   public ThreadSummary threadSummary;
   public ThreadViewParams threadViewParams;
   public FbUserSession userSession;
}
