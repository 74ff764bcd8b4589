/*
 * Setting state built from a session and a context: the constructor stores both, obtains five
 * providers by numeric keys from factory and locator helpers, and seeds canUpdate from
 * CommonHelpers.verifyArguments(context, session). updateFuture is never assigned here and stays
 * null.
 */
package com.facebook.messaging.appupdatesetting.plugins.appupdateitem.appupdatesetting;

import android.content.Context;

import app.messaging.MessagingUtils;
import app.messaging.ProviderFactory2;
import app.messaging.RuntimeHelpers;
import app.messaging.CommonHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadViewHelper;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

public final class AppUpdateSetting {
   /**
    * Boxed type, but the constructor stores an autoboxed primitive, so it starts non-null.
    */
   public Boolean canUpdate;
   public final Context context;
   public final ServiceLocator7 configProvider;
   public final ServiceLocator7 loggerProvider;
   public final ServiceLocator7 preferencesProvider;
   public final ServiceLocator7 sessionProvider;
   public final ServiceLocator7 storeProvider;
   /**
    * Left null by the constructor; nothing in this class assigns it.
    */
   public ListenableFuture updateFuture;
   public final FbUserSession userSession;

   public AppUpdateSetting(FbUserSession session, Context context) {
      // verifyArguments runs before any field is set; its result is held and written to canUpdate
      // only after all providers are obtained.
      boolean verified = CommonHelpers.verifyArguments(context, session);
      this.context = context;
      this.userSession = session;
      this.configProvider = ProviderFactory2.create(16408);
      this.preferencesProvider = MessagingUtils.getFeature16409();
      this.storeProvider = ThreadViewHelper.getStoreProvider();
      this.loggerProvider = ServiceLocator8.get(132582);
      this.sessionProvider = ProviderFactory2.create(131073);
      this.canUpdate = verified;
   }
}
