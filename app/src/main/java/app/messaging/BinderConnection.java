/*
 * Holds one binder connection's binder object, BinderClient, token, context, coroutine scope,
 * death recipient and no-argument disconnect callback; there are no methods, so callers wire these
 * fields together themselves.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.IBinder;

import com.meta.wearable.acdc.common.binderclient.BinderClient;

import kotlin.jvm.functions.Function0;

public final class BinderConnection {
  public Object binder;

  public Function0 onDisconnect;

  public CoroutineScope state;

  public IBinder.DeathRecipient deathRecipient;

  public BinderClient client;

  public String token;

  public Context context;
}
