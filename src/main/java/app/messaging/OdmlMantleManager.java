/*
 * Gives callers a future for the mantle. If a mantleFuture is already set, that future is
 * returned. Otherwise the initializing flag decides whether this call starts a load through the
 * mantle provider. The method is synchronized, so callers on this manager run one at a time.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OdmlMantleManager {
  public ServiceLocator7 messengerProvider;
  public ServiceLocator7 mantleProvider;
  public ServiceLocator7 taskProvider;
  public ServiceLocator7 executorProvider;
  public ServiceLocator7 initProvider;
  public FbUserSession userSession;
  public Optional mantleOptional;
  public ListenableFuture mantleFuture;
  public AtomicBoolean initializing;

  public final synchronized ListenableFuture getAndInitializeMantle() {
    BaseSettableFuture result = SettableFuture.create();
    ListenableFuture future = this.mantleFuture;
    if (future != null) {
      return future;
    }
    // getAndSet(false) both reads and clears the flag, so only the first caller that sees true
    // starts a load. The callback is given the result future and this manager.
    if (this.initializing.getAndSet(false)) {
      ((MantleLoader) ServiceLocator7.resolve(this.mantleProvider)).load(new MantleCallback(result, this, 2));
    } else {
      Logger4.log("OdmlTaskMessengerMantleManager", "getAndInitializeMantle() is called while initializing");
      // The returned future is already complete with null, so callers must handle a null mantle.
      result.set(null);
    }

    return result;
  }
}
