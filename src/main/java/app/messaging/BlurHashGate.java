/*
 * Defines a boolean gate. create wraps a lazily computed value, built from the session, the mode
 * and 63, in a BlurHashGateImpl.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface BlurHashGate {
   static BlurHashGateImpl create(FbUserSession session, ThreadEncryptionMode2 mode) {
      Preconditions2.checkNotNull(session);
      LazyValue enabledState = LazyFactory.of(LazyComponentFactory.create(session, mode, 63));
      return new BlurHashGateImpl(enabledState);
   }

   boolean isEnabled();
}
