/*
 * Holds one provider from ThreadViewHelper.getCoreProvider, set per instance; @NeverInline keeps
 * the empty constructor from being inlined.
 */
package com.facebook.messaging.socialinbox.appjob;

import app.messaging.LazyProvider4;
import app.messaging.ThreadViewHelper;

import dalvik.annotation.optimization.NeverInline;

public final class SocialInboxLogoutAppJob {
   public final LazyProvider4 logoutFetch = ThreadViewHelper.getCoreProvider();

   @NeverInline
   public SocialInboxLogoutAppJob() {
   }
}
