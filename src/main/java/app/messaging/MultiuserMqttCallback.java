/*
 * Receives connection events for one user's MQTT connection and relays them to each IPC callback
 * held in the service holder, while steering the service's reconnectFuture schedule. Every relay
 * follows the same path: read userId from the service, walk holder.service.callbacks, write the
 * interface token, the user id and sometimes one more string into a fresh Parcel, and call
 * transact with no reply parcel and flag 1, the binder oneway flag. The codes pair with the labels
 * logged on failure: 1 onConnectFailed, 2 onConnectionLost, 3 onConnectionConnecting, 4
 * onConnectSent, 5 onConnectionEstablished, 6 onClientFailed. Incoming messages are handed to the
 * message executor.
 */
package app.messaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback$Stub$Proxy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MultiuserMqttCallback implements MqttServiceCallback {
  public final MqttConnectionService service;

  public MultiuserMqttCallback(final MqttConnectionService service) {
    this.service = service;
  }

  @Override
  public void reportSoftError(final String tag, final String message, final Throwable throwable) {
    // The reporter comes from CoroutineUtils.getReporter applied to the service's reporter field.
    CoroutineUtils.getReporter(this.service.reporter).softReport(tag, message, throwable);
  }

  @Override
  public void notifyClientFailed(final Throwable throwable) {
    final MqttConnectionService service = this.service;
    final MqttServiceHolder holder = service.serviceHolder;
    final String userId = service.userId;
    // Needs a non-null throwable; its toString, class name plus any message, is sent after the
    // user id as the second string.
    final String message = throwable.toString();
    // This method does not call checkService before reading the service's fields, unlike the other
    // relays.
    final Iterator iterator = CollectionFactory.iteratorOf(holder.service.callbacks);
    while (iterator.hasNext()) {
      final IMultiuserMqttConnectionCallback$Stub$Proxy callback = (IMultiuserMqttConnectionCallback$Stub$Proxy) iterator.next();
      try {
        // Each callback gets its own trace and Parcel: both are closed on the success path and on
        // the failure path, with a different end marker for each, so each obtain is paired with
        // exactly one recycle.
        final int oldState = TraceLogger2.beginTrace(-956114548);
        final Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback");
          data.writeString(userId);
          data.writeString(message);
          // With a null reply and flag 1 the call returns without waiting for the remote side to
          // handle it.
          callback.remote.transact(6, data, (Parcel) null, 1);
        } catch (final Throwable t) {
          data.recycle();
          TraceLogger2.endTrace(546996236, oldState);
          // After cleanup the throwable is rethrown: a RemoteException is caught by the outer
          // handler, logged, and the loop moves on to the next callback, while any other throwable
          // leaves the method.
          throw t;
        }
        data.recycle();
        TraceLogger2.endTrace(434727290, oldState);
      } catch (final RemoteException e) {
        Logger4.logError("MultiuserMqttService", "onClientFailed", e);
      }
    }
  }

  @Override
  public void notifyConnecting() {
    final MqttConnectionService service = this.service;
    // checkService runs before any service field is read.
    MqttConnectionService.checkService(service);
    final MqttServiceHolder holder = service.serviceHolder;
    final String userId = service.userId;
    final Iterator iterator = CollectionFactory.iteratorOf(holder.service.callbacks);
    while (iterator.hasNext()) {
      final IMultiuserMqttConnectionCallback$Stub$Proxy callback = (IMultiuserMqttConnectionCallback$Stub$Proxy) iterator.next();
      try {
        final int oldState = TraceLogger2.beginTrace(1533509645);
        final Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback");
          data.writeString(userId);
          callback.remote.transact(3, data, (Parcel) null, 1);
        } catch (final Throwable t) {
          data.recycle();
          TraceLogger2.endTrace(-474505053, oldState);
          throw t;
        }
        data.recycle();
        TraceLogger2.endTrace(-199235859, oldState);
      } catch (final RemoteException e) {
        Logger4.logError("MultiuserMqttService", "onConnectionConnecting", e);
      }
    }
  }

  @Override
  public void notifyEstablished() {
    final MqttConnectionService service = this.service;
    MqttConnectionService.checkService(service);
    // A connection that is up no longer needs the pending schedule; cancel(true) may interrupt a
    // run in progress, and clearing the field lets onConnectResult schedule again later.
    final Future future = service.reconnectFuture;
    if (future != null) {
      future.cancel(true);
      service.reconnectFuture = (Future) null;
    }
    final MqttServiceHolder holder = service.serviceHolder;
    final String userId = service.userId;
    final Iterator iterator = CollectionFactory.iteratorOf(holder.service.callbacks);
    while (iterator.hasNext()) {
      final IMultiuserMqttConnectionCallback$Stub$Proxy callback = (IMultiuserMqttConnectionCallback$Stub$Proxy) iterator.next();
      try {
        final int oldState = TraceLogger2.beginTrace(-1786551722);
        final Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback");
          data.writeString(userId);
          callback.remote.transact(5, data, (Parcel) null, 1);
        } catch (final Throwable t) {
          data.recycle();
          TraceLogger2.endTrace(-1154387181, oldState);
          throw t;
        }
        data.recycle();
        TraceLogger2.endTrace(1989462911, oldState);
      } catch (final RemoteException e) {
        Logger4.logError("MultiuserMqttService", "onConnectionEstablished", e);
      }
    }
  }

  @Override
  public void onConnectResult(final ConnectResultHolder result) {
    final MqttConnectionService service = this.service;
    final ConnectionResult3 connectionResult;
    // An empty holder counts as FAILED_CONNECTION_REFUSED, so a missing result takes the
    // non-authorization branch and still has a name to send.
    if (result.hasValue()) {
      result.getValue();
      connectionResult = (ConnectionResult3) result.getValue();
    } else {
      connectionResult = ConnectionResult3.FAILED_CONNECTION_REFUSED;
    }
    // Only a not-authorized refusal broadcasts an intent carrying the user id and a short form of
    // the auth token, then arms authRetryTask.
    if (connectionResult == ConnectionResult3.FAILED_CONNECTION_REFUSED_NOT_AUTHORIZED) {
      final Intent intent = CollectionFactory.createIntent(StringTable10.lookupString(140));
      intent.putExtra("EXTRA_NO_AUTH_USER_ID", service.userId);
      final String token = service.session.mAuthToken;
      // Worked cases: a null or empty token keeps "????"; a token of four or fewer characters,
      // such as "abcd", becomes the decimal string of its hashCode; a longer one, such as
      // "abcdefgh", gives its last four characters, "efgh".
      String last4 = "????";
      if (!TextUtils.isEmpty(token)) {
        final int length = token.length();
        if (length <= 4) {
          last4 = String.valueOf(token.hashCode());
        } else {
          last4 = token.substring(length - 4);
        }
      }
      intent.putExtra("EXTRA_NO_AUTH_ACCESS_TOKEN_SHORT", last4);
      service.broadcaster.send(intent);
      // The null check stops repeated not-authorized results from stacking schedules; the retry
      // first runs after 120 seconds and then every 120 seconds.
      if (!service.stopped && service.reconnectFuture == null) {
        service.reconnectFuture = ((ScheduledExecutorService)
                service.schedulerProvider.get())
                .scheduleWithFixedDelay(
                        (Runnable) service.authRetryTask, (long) 120, (long) 120, TimeUnit.SECONDS);
      }
    } else if (!service.stopped) {
      // The old future is cancelled before it is overwritten, so the old schedule is not left
      // running alongside the new one.
      final Future future = service.reconnectFuture;
      if (future != null) {
        future.cancel(true);
        service.reconnectFuture = (Future) null;
      }
      service.reconnectFuture = ((ScheduledExecutorService)
              service.schedulerProvider.get())
              .scheduleWithFixedDelay(
                      (Runnable) service.keepAliveTask, 15L, 15L, TimeUnit.SECONDS);
    }
    final MqttServiceHolder holder = service.serviceHolder;
    final String userId = service.userId;
    // Callbacks receive the enum constant's name as the second string, after the user id.
    final String resultName = connectionResult.name();
    final Iterator iterator = CollectionFactory.iteratorOf(holder.service.callbacks);
    while (iterator.hasNext()) {
      final IMultiuserMqttConnectionCallback$Stub$Proxy callback = (IMultiuserMqttConnectionCallback$Stub$Proxy) iterator.next();
      try {
        final int oldState = TraceLogger2.beginTrace(-124094204);
        final Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback");
          data.writeString(userId);
          data.writeString(resultName);
          callback.remote.transact(1, data, (Parcel) null, 1);
        } catch (final Throwable t) {
          data.recycle();
          TraceLogger2.endTrace(1472482954, oldState);
          throw t;
        }
        data.recycle();
        TraceLogger2.endTrace(-898433629, oldState);
      } catch (final RemoteException e) {
        Logger4.logError("MultiuserMqttService", "onConnectFailed", e);
      }
    }
    // After the result is relayed, every callback also gets code 2 for this user, whatever the
    // result was; this second pass calls checkService first.
    final MqttConnectionService service2 = this.service;
    MqttConnectionService.checkService(service2);
    final MqttServiceHolder holder2 = service2.serviceHolder;
    final String userId2 = service2.userId;
    final Iterator iterator2 = CollectionFactory.iteratorOf(holder2.service.callbacks);
    while (iterator2.hasNext()) {
      final IMultiuserMqttConnectionCallback$Stub$Proxy callback = (IMultiuserMqttConnectionCallback$Stub$Proxy) iterator2.next();
      try {
        final int oldState = TraceLogger2.beginTrace(-2080813144);
        final Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback");
          data.writeString(userId2);
          callback.remote.transact(2, data, (Parcel) null, 1);
        } catch (final Throwable t) {
          data.recycle();
          TraceLogger2.endTrace(647011967, oldState);
          throw t;
        }
        data.recycle();
        TraceLogger2.endTrace(-1062766061, oldState);
      } catch (final RemoteException e) {
        Logger4.logError("MultiuserMqttService", "onConnectionLost", e);
      }
    }
  }

  @Override
  public void onDestroy() {
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onMessageReceived(final MqttMessageContext topic, final Long topicReceived, final String _topic, final byte[] topicUtf8, final int _dup, final long _messageId) {
    final MqttConnectionService service = this.service;
    // Message handling moves off the calling thread; the task receives the service, the context,
    // the topic string, the payload bytes and the message id.
    ProviderHelpers.getExecutor(service.messageExecutor).execute(new MqttPublishTask(service, topic, _topic, topicUtf8, _messageId));
  }

  @Override
  public void onPublish(final long retain, final String messageId, final boolean dup) {
    final MqttConnectionService service = this.service;
    String topic = messageId;
    // When messageId starts with the prefix from StringTable10 entry 154, eight characters are
    // dropped and the rest goes through TopicDecoder; otherwise the string is published as given.
    if (messageId.startsWith(StringTable10.lookupString(154))) {
      topic = TopicDecoder.decode(messageId.substring(8));
    }
    service.publisher.publish(retain, topic, dup);
  }

  @Override
  public boolean isConnectionReady() {
    final MqttConnectionService service = this.service;
    // The auth check gets a fresh empty map on each call, and && skips the state read when the
    // check fails; the connection counts as ready only if the check passes and the state is
    // anything other than DISCONNECTED.
    final HashMap params = CollectionFactory.newHashMap();
    return service.authChecker.check(params)
            && service.connectionHolder.connectionState.getState() != ConnectionStateType.DISCONNECTED;
  }

  @Override
  public void onConnectSent() {
    final MqttConnectionService service = this.service;
    MqttConnectionService.checkService(service);
    final MqttServiceHolder holder = service.serviceHolder;
    final String userId = service.userId;
    final Iterator iterator = CollectionFactory.iteratorOf(holder.service.callbacks);
    while (iterator.hasNext()) {
      final IMultiuserMqttConnectionCallback$Stub$Proxy callback = (IMultiuserMqttConnectionCallback$Stub$Proxy) iterator.next();
      try {
        final int oldState = TraceLogger2.beginTrace(1801619938);
        final Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback");
          data.writeString(userId);
          // Code 4 carries only the user id, like codes 2, 3 and 5.
          callback.remote.transact(4, data, (Parcel) null, 1);
        } catch (final Throwable t) {
          data.recycle();
          TraceLogger2.endTrace(2083558078, oldState);
          throw t;
        }
        data.recycle();
        TraceLogger2.endTrace(-1791594384, oldState);
      } catch (final RemoteException e) {
        Logger4.logError("MultiuserMqttService", "onConnectSent", e);
      }
    }
  }
}
