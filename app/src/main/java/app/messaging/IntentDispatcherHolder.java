/*
 * Captures the application context and looks up an intent dispatcher from that same context, so
 * the two always match.
 */
package app.messaging;

import android.content.Context;

public final class IntentDispatcherHolder {
  public final Context context;
  public final IntentDispatcher2 dispatcher;

  public IntentDispatcherHolder() {
    Context ctx = AppContextProvider.get();
    this.context = ctx;
    this.dispatcher = (IntentDispatcher2) ComponentLocator.locate(ctx, 65605);
  }
}
