/*
 * isCompatible casts each item to MessageThreadInfo, so any other item type throws
 * ClassCastException. It then asks the CryptoContactChecker, fetched from the provider on every
 * call, whether the item is allowed. getLegacyUserState always returns null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MessageFilterProvider implements LegacyUserCompat {
   public final ServiceLocator7 messageFilterRef;
   public final FbUserSession userSession;

   public MessageFilterProvider(FbUserSession session) {
      this.userSession = session;
      this.messageFilterRef = ServiceLocator8.getProvider(82771);
   }

   @Override
   public Component2 getLegacyUserState(FbUserSession session) {
      return null;
   }

   @Override
   public boolean isCompatible(Object item) {
      return ((CryptoContactChecker)this.messageFilterRef.provider.get()).isAllowed((MessageThreadInfo)item);
   }
}
