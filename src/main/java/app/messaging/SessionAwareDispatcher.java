/*
 * Adds itself to SessionRegistry's listener list during construction. On a session start or
 * switch, it starts a SessionDelegate that is resolved once by id. isMessengerMode is set to true
 * here, so the MessengerSessionDelegate branch is the one taken.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionAwareDispatcher implements SessionListener2 {
   public SessionDelegate delegate;
   public final boolean isMessengerMode;

   public SessionAwareDispatcher() {
      ((SessionRegistry) ServiceLocator3.getService(98341)).listeners.add(this);
      ((ServiceLocator7) ServiceLocator8.getProvider(65819)).get();
      isMessengerMode = true;
   }

   public final SessionDelegate getDelegate() {
      // Resolution runs under the instance lock, so concurrent first calls resolve the delegate
      // once; the read after the block happens outside the lock.
      synchronized (this) {
         if (this.delegate == null) {
            if (this.isMessengerMode) {
               this.delegate = (MessengerSessionDelegate) ServiceLocator5.getService(66009);
            } else {
               this.delegate = (FallbackSessionDelegate) ServiceLocator5.getService(66328);
            }
         }
      }

      SessionDelegate current = this.delegate;
      if (current == null) {
         // Throws if the locator returned null, so callers never receive a null delegate.
         throw CollectionFactory.throwNullIllegalState();
      }
      return current;
   }

   @Override
   public void onSessionStart() {
      this.getDelegate().start();
   }

   @Override
   public void onSessionSwitch(FbUserSession session) {
      this.onSessionStart();
   }
}
