/*
 * Builds a TabRegistry from the given arguments, but only for the tab id "Messenger"; any other id
 * throws the exception from MessagingUtils2.invalidRegistryName before anything is built, and a
 * null id fails at equals.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class TabCoreHolder {
   public final TabRegistry tabCore;

   public TabCoreHolder(Context context, FbUserSession eventTap, TabNavigator tabNavigator, TabDataSource tabDataSource, AiBotSource vaultSyncStatusSource, MigColorScheme colorScheme, String tabId, int hasActiveSessions, boolean hatchState) {
      if (!tabId.equals("Messenger")) {
         throw MessagingUtils2.invalidRegistryName(tabId);
      }

      this.tabCore = new TabRegistry(context, eventTap, tabNavigator, tabDataSource, vaultSyncStatusSource, colorScheme, hasActiveSessions, hatchState);
   }
}
