/*
 * Deprecated holder that resolves a PowerManager from the app context and a Clock and a
 * ScheduledExecutorService from ServiceLocator6 at construction, plus an empty listener map from
 * CollectionFactory.
 */
package app.messaging;

import android.os.PowerManager;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

@kotlin.Deprecated(message = "")
public final class PowerState {
  public final PowerManager powerManager;
  public final Clock flags;
  public final ScheduledExecutorService executor;
  public final Map listeners;

  public PowerState() {
    this.powerManager = (PowerManager) TraceUtils.resolveFromContext(AppContextProvider.get(), 131441);
    this.flags = (Clock) ServiceLocator6.getService(65595);
    this.executor = (ScheduledExecutorService) ServiceLocator6.getService(16433);
    this.listeners = CollectionFactory.createMap();
  }
}
