/*
 * Builds the settings row for encrypted backups. It reads a title and a subtitle from string
 * resources, gets a row factory from a service locator and an icon for the context, and returns an
 * item keyed "secure_storage" whose intent opens EncryptedBackupsSettingActivity.
 */
package com.facebook.messaging.encryptedbackups.plugins.privacysettings;

import app.messaging.BackupsHelper;
import app.messaging.CoroutineUtils;
import app.messaging.ResourceHelpers;
import app.messaging.ServiceLocator5;
import app.messaging.SettingIcon;
import app.messaging.SettingIcons;
import app.messaging.SettingItem;
import app.messaging.SettingItemFactory;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.encryptedbackups.setting.activity.EncryptedBackupsSettingActivity;

public final class PrivacySettingEncryptedBackups {

   public Context context;
   public FbUserSession userSession;
   public BackupsHelper backupsHelper;

   public final SettingItem buildSettingItem() {
      // context is read without a check, so it must be assigned before buildSettingItem runs; a
      // null value fails at the first getString call.
      Context context = this.context;
      String title = context.getString(2132023149);
      String subtitle = ResourceHelpers.getString(context.getResources(), 2132023196);
      SettingItemFactory factory = (SettingItemFactory) ServiceLocator5.get(115966);
      SettingIcon icon = SettingIcons.INSTANCE.getIcon(context);

      return factory.createSettingItem(CoroutineUtils.createIntent(context, EncryptedBackupsSettingActivity.class), icon, null, subtitle, title, "secure_storage");
   }
}
