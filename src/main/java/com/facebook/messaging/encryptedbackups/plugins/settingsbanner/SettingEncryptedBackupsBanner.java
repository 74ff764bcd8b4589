/*
 * Holds the state for the encrypted-backups settings banner. The constructor rejects a null
 * context or session and stores both. It then looks up a dependency provider and creates a
 * deferred value in synchronized lazy mode, bound to this instance.
 */
package com.facebook.messaging.encryptedbackups.plugins.settingsbanner;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MultiLambda;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SettingEncryptedBackupsBanner {
   public final Context context;
   public final LazyValue4 scopedState;
   public final ServiceLocator7 dependencyProvider;
   public final FbUserSession userSession;

   public SettingEncryptedBackupsBanner(FbUserSession userSession, Context context) {

      // Both checks run before any field is assigned, so a bad argument fails before the object is
      // partly built.
      Preconditions2.checkNotNull(context);
      Preconditions2.checkArgumentNotNull(userSession);
      this.context = context;
      this.userSession = userSession;
      this.dependencyProvider = ServiceLocator8.get(83371);
      this.scopedState = MultiLambda.createDeferred(LazyMode.SYNCHRONIZED,
            this, 117);
   }
}
