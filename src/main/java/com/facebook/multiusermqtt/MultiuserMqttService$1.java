/*
 * Serves the multi-user push service's Binder interface. onTransact takes a call code from 1 to
 * 16, reads that call's arguments from the parcel in a fixed order, and acts on the owning
 * service's per-user state. Most codes look up a connection in the service's connections map,
 * keyed by user id. Codes 1 and 2 edit its callbacks map, and codes 9 and 10 post tasks to its
 * handler. A missing user is logged and answered with 0 or an empty string rather than an error.
 * Publish failures become RemoteException and are rethrown unchecked through sneakyThrow. The
 * service field must be set before any transaction arrives.
 */
package com.facebook.multiusermqtt;

import app.messaging.ConnectionStateMachine;
import app.messaging.ConnectionStatus;
import app.messaging.LazyMode;
import app.messaging.ListenerUserHolder;
import app.messaging.Logger4;
import app.messaging.MqttConnectionFlushTask;
import app.messaging.MqttConnectionService;
import app.messaging.MqttPublishException;
import app.messaging.MqttSession;
import app.messaging.QosConverter;
import app.messaging.SessionBundle;
import app.messaging.StateUtils;
import app.messaging.StopReason;
import app.messaging.SubscribeTask;
import app.messaging.TraceLogger2;
import app.messaging.UnsubscribeTask;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback$Stub$Proxy;
import com.facebook.push.multiusermqtt.ipc.MultiuserMqttPublishListener;
import com.facebook.push.multiusermqtt.ipc.MultiuserMqttPublishListener$Stub$Proxy;
import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

/**
 * Acts as both the Binder and its own IInterface, so a caller in the same process can get this
 * object back directly instead of a proxy.
 */
public final class MultiuserMqttService$1 extends Binder implements IInterface {
    /**
     * Owning service whose connections, callbacks and handler every transaction reads. Only the
     * one-argument constructor sets it; the no-argument constructor on its own leaves it null.
     */
    public MultiuserMqttService service;

    /**
     * Registers this object as the local implementation for the descriptor, so queryLocalInterface
     * with that string returns it in-process. The same string is the one onTransact enforces and
     * reports back.
     */
    public MultiuserMqttService$1() {
        // Each TraceLogger2.begin returns an id that the matching endSpan closes; the numeric tags
        // passed to both are opaque constants.
        int traceId = TraceLogger2.begin(-930226025);
        attachInterface(this, "com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
        TraceLogger2.endSpan(-2128246633, traceId);
    }

    public MultiuserMqttService$1(final MultiuserMqttService service) {
        // Chains to the no-argument constructor first, so the descriptor is attached before the
        // service reference is stored.
        this();
        this.service = service;
        TraceLogger2.endSpan(-277713920, TraceLogger2.begin(-475454648));
    }

    /**
     * Returns null when the service has no connection for that key. The map is a
     * ConcurrentHashMap, so a null key, such as a null string read from a parcel, throws
     * NullPointerException instead of returning null.
     */
    public static MqttConnectionService getConnection(MultiuserMqttService$1 o, Object o1) {
        return (MqttConnectionService) o.service.connections.get(o1);
    }

    /**
     * Turns a Binder read from a parcel into a publish listener. Null stays null, and an
     * in-process listener registered under the listener descriptor is returned as is. Anything
     * else is wrapped in a proxy that forwards calls to the remote binder.
     */
    public static MultiuserMqttPublishListener asPublishListener(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.facebook.push.multiusermqtt.ipc.MultiuserMqttPublishListener");
        if (local != null && local instanceof MultiuserMqttPublishListener) {
            return (MultiuserMqttPublishListener) local;
        }
        MultiuserMqttPublishListener$Stub$Proxy proxy = new MultiuserMqttPublishListener$Stub$Proxy();
        int traceId = TraceLogger2.begin(229831391);
        proxy.remote = binder;
        TraceLogger2.endSpan(-1299855951, traceId);
        return proxy;
    }

    /**
     * Tears down one user's connection; an unknown user is only logged. The entry is removed from
     * the connections map first, so other transactions stop finding it while the teardown below
     * runs.
     */
    private void disconnect(String uid) throws RemoteException {
        int traceId = TraceLogger2.begin(632551804);
        ConcurrentHashMap connections = this.service.connections;
        MqttConnectionService disconnecting = (MqttConnectionService) connections.get(uid);
        int endId;
        if (disconnecting == null) {
            Logger4.info("MultiuserMqttService", "disconnect - Cannot find connection for user");
            endId = 983966115;
        } else {
            connections.remove(uid);

            StopReason stopReason = StopReason.SERVICE_STOP;
            Future future = disconnecting.pendingFuture;
            // Cancels any pending future, interrupting it if it is running, before the session is
            // stopped.
            if (future != null) {
                future.cancel(true);
                disconnecting.pendingFuture = null;
            }
            disconnecting.mqttSession.stop(stopReason);
            disconnecting.stopped = true;
            // The same check is repeated after stop(), so pendingFuture is null when the method
            // returns, whichever code assigned it.
            Future future2 = disconnecting.pendingFuture;
            if (future2 != null) {
                future2.cancel(true);
                disconnecting.pendingFuture = null;
            }
            ((SessionBundle) disconnecting.sessionBundle).handler.post(new MqttConnectionFlushTask(disconnecting));

            // The flush task posted above runs later on the session bundle's handler, not on this
            // binder thread. The shared map entry removed here is the ConnectionParams that
            // initUserConnection stored under the same user id.
            disconnecting.mapHolder.map.remove(disconnecting.userId);

            endId = 1725796793;
        }
        TraceLogger2.endSpan(endId, traceId);
    }

    /**
     * Looks up the user's connection and returns the boolean from the session's publishAndWait; an
     * unknown user yields false. validStringKey is null for call code 12 and is read from the
     * parcel for code 13.
     */
    private boolean publishAndWaitForAck(
            MultiuserMqttPublishListener listener,
            String uid,
            String topic,
            String validStringKey,
            byte[] content,
            long timeout,
            long flags) {
        try {
            int traceId = TraceLogger2.begin(1175703604);
            MqttConnectionService connection = getConnection(this, uid);
            // Stays false when no connection exists, and the caller writes that back as 0.
            boolean waitForAck = false;
            int endId;
            if (connection == null) {
                Logger4.info("MultiuserMqttService", "publishAndWaitForAckWithRefCode - Cannot find connection for user");
                endId = 1816982335;
            } else {
                try {
                    MqttSession mqttSession = connection.mqttSession;
                    ListenerUserHolder listenerHolder;
                    // A listener is paired with the connection's own user id, so callbacks through
                    // the holder carry that id. Without a listener the session receives null.
                    if (listener != null) {
                        String userId = connection.userId;
                        listenerHolder = new ListenerUserHolder();
                        listenerHolder.listener = listener;
                        listenerHolder.userId = userId;
                    } else {
                        listenerHolder = null;
                    }
                    waitForAck = mqttSession.publishAndWait(listenerHolder, topic, validStringKey, content, timeout, flags);
                    endId = -382185010;
                } catch (InterruptedException | MqttPublishException | ExecutionException | TimeoutException e) {
                    // The four checked failures are logged with the topic and rethrown as a
                    // RemoteException whose message is the original's toString. The span is closed
                    // first because the throw skips the endSpan below.
                    Logger4.errorException("MultiuserMqttService", e, "send/publish/exception; topic=%s", topic);
                    RemoteException re = new RemoteException(e.toString());
                    TraceLogger2.endSpan(403959828, traceId);
                    throw re;
                }
            }
            TraceLogger2.endSpan(endId, traceId);
            return waitForAck;
        } catch (Throwable th) {
            // Rethrows everything, including the RemoteException above, without wrapping it, so it
            // leaves the method even though nothing is declared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns this object, since the Binder and the interface are the same instance.
     */
    @Override
    public IBinder asBinder() {
        TraceLogger2.endSpan(-738998523, TraceLogger2.begin(-1796144151));
        return this;
    }

    /**
     * Dispatches one incoming transaction. Codes 1 to 16777215 are the range from
     * IBinder.FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION. Within that range only 1 to 16 are
     * handled here, and the rest fall through to Binder.onTransact, as does any code outside it
     * except the interface query.
     */
    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        try {
            int traceId = TraceLogger2.begin(1266515741);
            if (i >= 1 && i <= 16777215) {
                // Rejects a parcel whose interface token does not match this descriptor before any
                // argument is read, so the caller must write the token first.
                parcel.enforceInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                switch (i) {
                    case 1: {
                        // Registers a connection callback for a user, replacing any earlier one
                        // with the same id. A null binder stores null. An in-process object is
                        // reused only if it is the proxy class; otherwise the binder is wrapped in
                        // a new proxy.
                        String userId = parcel.readString();
                        IBinder binder = parcel.readStrongBinder();
                        IInterface callback;
                        if (binder == null) {
                            callback = null;
                        } else {
                            callback = binder.queryLocalInterface("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttConnectionCallback");
                            if (callback == null || !(callback instanceof IMultiuserMqttConnectionCallback$Stub$Proxy)) {
                                IMultiuserMqttConnectionCallback$Stub$Proxy proxy = new IMultiuserMqttConnectionCallback$Stub$Proxy();
                                callback = proxy;
                                int proxyTraceId = TraceLogger2.begin(-1820680736);
                                proxy.remote = binder;
                                TraceLogger2.endSpan(-528521946, proxyTraceId);
                            }
                        }
                        int caseTraceId = TraceLogger2.begin(-2035176955);
                        Map callbacks = this.service.callbacks;
                        callbacks.put(userId, callback);
                        callbacks.size();
                        TraceLogger2.endSpan(-182701586, caseTraceId);
                        // writeNoException must come before any result, because the reply is read
                        // back as the exception header first and then the values in the same
                        // order.
                        parcel2.writeNoException();
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 2: {
                        // Drops the user's callback; a user with none is a no-op.
                        String userId = parcel.readString();
                        int caseTraceId = TraceLogger2.begin(1312854252);
                        Map callbacks = this.service.callbacks;
                        callbacks.remove(userId);
                        callbacks.size();
                        TraceLogger2.endSpan(1093571721, caseTraceId);
                        parcel2.writeNoException();
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 3: {
                        // Ensures a connection exists, then looks it up again, because
                        // initUserConnection returns without adding one when the viewer context
                        // cannot be decoded or no provider is set. A new user is therefore asked
                        // to connect twice, once inside initUserConnection and once here, both
                        // times with MODE_2.
                        String userId = parcel.readString();
                        String viewerContext = parcel.readString();
                        int caseTraceId = TraceLogger2.begin(-666041479);
                        FbUserSession session = StateUtils.currentSession();
                        MultiuserMqttService service = this.service;
                        Integer reason = LazyMode.MODE_2;
                        MultiuserMqttService.initUserConnection(session, service, userId, viewerContext);
                        MqttConnectionService connection = (MqttConnectionService) service.connections.get(userId);
                        if (connection == null) {
                            Logger4.info("MultiuserMqttService", "connectWithReason - Cannot find connection for user");
                        } else {
                            connection.connect(reason);
                        }
                        TraceLogger2.endSpan(1485234885, caseTraceId);
                        parcel2.writeNoException();
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 4: {
                        String userId = parcel.readString();
                        // The second string is read and discarded so the parcel is consumed in the
                        // order the caller wrote it.
                        parcel.readString();
                        disconnect(userId);
                        parcel2.writeNoException();
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 5: {
                        // Reconnect tears down and removes any existing connection first.
                        // initUserConnection skips users that already have an entry, so this lets
                        // it build a fresh one, which is then asked to connect with MODE_3.
                        String userId = parcel.readString();
                        String viewerContext = parcel.readString();
                        int caseTraceId = TraceLogger2.begin(-1776975757);
                        MultiuserMqttService service = this.service;
                        ConcurrentHashMap connections = service.connections;
                        if (connections.get(userId) != null) {
                            Logger4.info("MultiuserMqttService", "reconnect - Cannot find connection for user");
                            try {
                                disconnect(userId);
                            } catch (RemoteException e) {
                                // A failure in disconnect is only logged, so the rebuild below
                                // still runs.
                                Logger4.errorException("MultiuserMqttService", e, "reconnect exception", e);
                            }
                        }
                        FbUserSession session = StateUtils.currentSession();
                        Integer reason = LazyMode.MODE_3;
                        MultiuserMqttService.initUserConnection(session, service, userId, viewerContext);
                        MqttConnectionService connection = (MqttConnectionService) connections.get(userId);
                        if (connection == null) {
                            Logger4.info("MultiuserMqttService", "connectWithReason - Cannot find connection for user");
                        } else {
                            connection.connect(reason);
                        }
                        TraceLogger2.endSpan(949318945, caseTraceId);
                        parcel2.writeNoException();
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 6: {
                        // Replies 1 only when the session has a state machine and it reports
                        // connecting. An unknown user or a null state machine gives 0.
                        String userId = parcel.readString();
                        int caseTraceId = TraceLogger2.begin(-241350913);
                        MqttConnectionService connection = getConnection(this, userId);
                        int result;
                        if (connection == null) {
                            Logger4.info("MultiuserMqttService", "isConnectedOrConnecting - Cannot find connection for user");
                            TraceLogger2.endSpan(2021100064, caseTraceId);
                            result = 0;
                        } else {
                            ConnectionStateMachine connectionState = connection.mqttSession.connectionState;
                            result = (connectionState != null && connectionState.isConnecting()) ? 1 : 0;
                            TraceLogger2.endSpan(310575485, caseTraceId);
                        }
                        parcel2.writeNoException();
                        parcel2.writeInt(result);
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 7: {
                        // Same shape as code 6, but tests isConnected.
                        String userId = parcel.readString();
                        int caseTraceId = TraceLogger2.begin(1610514921);
                        MqttConnectionService connection = getConnection(this, userId);
                        int result;
                        if (connection == null) {
                            Logger4.info("MultiuserMqttService", "isConnected - Cannot find connection for user");
                            TraceLogger2.endSpan(-42570684, caseTraceId);
                            result = 0;
                        } else {
                            ConnectionStateMachine connectionState = connection.mqttSession.connectionState;
                            result = (connectionState != null && connectionState.isConnected()) ? 1 : 0;
                            TraceLogger2.endSpan(2123329037, caseTraceId);
                        }
                        parcel2.writeNoException();
                        parcel2.writeInt(result);
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 8: {
                        // Creates the connection when it is missing, passes the long read from the
                        // parcel to waitForAck and replies 1 or 0 from its result. 0 also covers a
                        // user whose connection could not be built.
                        String userId = parcel.readString();
                        String viewerContext = parcel.readString();
                        long readLong = parcel.readLong();
                        int caseTraceId = TraceLogger2.begin(-46558796);
                        FbUserSession session = StateUtils.currentSession();
                        MultiuserMqttService service = this.service;
                        MultiuserMqttService.initUserConnection(session, service, userId, viewerContext);
                        MqttConnectionService connection = (MqttConnectionService) service.connections.get(userId);
                        int result;
                        if (connection == null) {
                            Logger4.info("MultiuserMqttService", "connectAndWaitForAcknowledgement - Cannot find connection for user");
                            TraceLogger2.endSpan(1172675622, caseTraceId);
                            result = 0;
                        } else {
                            result = connection.mqttSession.waitForAck(readLong) ? 1 : 0;
                            TraceLogger2.endSpan(1859439812, caseTraceId);
                        }
                        parcel2.writeNoException();
                        parcel2.writeInt(result);
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 9: {
                        // The subscription runs later on the service's handler. The reply only
                        // says whether Handler.post queued the task, not whether subscribing
                        // succeeded. A null list written by the caller arrives here as null.
                        String userId = parcel.readString();
                        ArrayList topics = parcel.createTypedArrayList(SubscribeTopic.CREATOR);
                        int caseTraceId = TraceLogger2.begin(-1700969836);
                        SubscribeTask task = new SubscribeTask(this, userId, topics);
                        Handler handler = this.service.handler;
                        int result = handler.post(task) ? 1 : 0;
                        TraceLogger2.endSpan(-855610892, caseTraceId);
                        parcel2.writeNoException();
                        parcel2.writeInt(result);
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 10: {
                        // Mirrors code 9 for unsubscribing, with the same queued-only reply.
                        String userId = parcel.readString();
                        ArrayList topics = parcel.createTypedArrayList(SubscribeTopic.CREATOR);
                        int caseTraceId = TraceLogger2.begin(1165867417);
                        UnsubscribeTask task = new UnsubscribeTask(this, userId, topics);
                        Handler handler = this.service.handler;
                        int result = handler.post(task) ? 1 : 0;
                        TraceLogger2.endSpan(-306756720, caseTraceId);
                        parcel2.writeNoException();
                        parcel2.writeInt(result);
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 11: {
                        // Arguments arrive as user id, topic, payload, QoS int, then listener
                        // binder. The int is converted by QosConverter before publishing, and the
                        // session's int result is written back unchanged.
                        String userId = parcel.readString();
                        String topic = parcel.readString();
                        byte[] payload = parcel.createByteArray();
                        int readInt = parcel.readInt();
                        MultiuserMqttPublishListener listener = asPublishListener(parcel.readStrongBinder());
                        int caseTraceId = TraceLogger2.begin(683920730);
                        MqttConnectionService connection = getConnection(this, userId);
                        int result;
                        if (connection == null) {
                            Logger4.info("MultiuserMqttService", "publish - Cannot find connection for user");
                            TraceLogger2.endSpan(-1422268279, caseTraceId);
                            result = 0;
                        } else {
                            try {
                                Integer qos = QosConverter.fromInt(readInt);
                                MqttSession mqttSession = connection.mqttSession;
                                ListenerUserHolder listenerHolder;
                                if (listener != null) {
                                    String connectionUserId = connection.userId;
                                    listenerHolder = new ListenerUserHolder();
                                    listenerHolder.listener = listener;
                                    listenerHolder.userId = connectionUserId;
                                } else {
                                    listenerHolder = null;
                                }
                                result = mqttSession.publish(listenerHolder, qos, topic, payload);
                            } catch (MqttPublishException e) {
                                // MqttPublishException becomes a RemoteException carrying its
                                // toString; other throwables reach the outer catch.
                                RemoteException remoteException = new RemoteException(e.toString());
                                TraceLogger2.endSpan(-2136727074, caseTraceId);
                                throw remoteException;
                            }
                            TraceLogger2.endSpan(-1306222364, caseTraceId);
                        }
                        parcel2.writeNoException();
                        parcel2.writeInt(result);
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 12: {
                        // Publishes and waits with no key string. Any exception, including the
                        // RemoteException that publishAndWaitForAck rethrows, is wrapped again, so
                        // messages nest: a timeout arrives as a RemoteException whose text
                        // contains the earlier RemoteException's text, which contains the
                        // TimeoutException's.
                        String userId = parcel.readString();
                        String topic = parcel.readString();
                        byte[] payload = parcel.createByteArray();
                        long timeout = parcel.readLong();
                        MultiuserMqttPublishListener listener = asPublishListener(parcel.readStrongBinder());
                        long flags = parcel.readLong();
                        int caseTraceId = TraceLogger2.begin(-1828822982);
                        boolean published;
                        try {
                            published = this.publishAndWaitForAck(listener, userId, topic, null, payload, timeout, flags);
                        } catch (Exception e) {
                            RemoteException remoteException = new RemoteException(e.toString());
                            TraceLogger2.endSpan(-1727876556, caseTraceId);
                            throw remoteException;
                        }
                        TraceLogger2.endSpan(430935511, caseTraceId);
                        parcel2.writeNoException();
                        parcel2.writeInt(published ? 1 : 0);
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 13: {
                        String userId = parcel.readString();
                        String topic = parcel.readString();
                        byte[] payload = parcel.createByteArray();
                        long timeout = parcel.readLong();
                        MultiuserMqttPublishListener listener = asPublishListener(parcel.readStrongBinder());
                        long flags = parcel.readLong();
                        // The key string is read inside the argument list, but every other
                        // argument is already a local. It is therefore still read last, after the
                        // flags, matching the caller's write order. Exceptions here are not
                        // rewrapped.
                        boolean published = this.publishAndWaitForAck(listener, userId, topic, parcel.readString(), payload, timeout, flags);
                        parcel2.writeNoException();
                        parcel2.writeInt(published ? 1 : 0);
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 14: {
                        // Replies with the status enum's name, or DISCONNECTED when the session
                        // has no state machine. An unknown user gets an empty string, so callers
                        // can tell the two cases apart.
                        String userId = parcel.readString();
                        int caseTraceId = TraceLogger2.begin(14937624);
                        MqttConnectionService connection = getConnection(this, userId);
                        String state;
                        if (connection == null) {
                            Logger4.info("MultiuserMqttService", "getConnectionState - Cannot find connection for user");
                            TraceLogger2.endSpan(678462169, caseTraceId);
                            state = "";
                        } else {
                            ConnectionStateMachine connectionState = connection.mqttSession.connectionState;
                            state = (connectionState == null ? ConnectionStatus.DISCONNECTED : connectionState.status).name();
                            TraceLogger2.endSpan(2138397443, caseTraceId);
                        }
                        parcel2.writeNoException();
                        parcel2.writeString(state);
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 15: {
                        String userId = parcel.readString();
                        int caseTraceId = TraceLogger2.begin(996706971);
                        MqttConnectionService connection = getConnection(this, userId);
                        String healthStats;
                        if (connection == null) {
                            Logger4.info("MultiuserMqttService", "getMqttHealthStats - Cannot find connection for user");
                            TraceLogger2.endSpan(-1042319771, caseTraceId);
                            healthStats = "";
                        } else {
                            int endId;
                            try {
                                // Any Throwable from healthStats is returned as its toString
                                // instead of failing the transaction.
                                healthStats = connection.healthStats();
                                endId = -1454055012;
                            } catch (Throwable th) {
                                healthStats = th.toString();
                                endId = 1821156804;
                            }
                            TraceLogger2.endSpan(endId, caseTraceId);
                        }
                        parcel2.writeNoException();
                        parcel2.writeString(healthStats);
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    case 16: {
                        String userId = parcel.readString();
                        int caseTraceId = TraceLogger2.begin(1129585848);
                        MqttConnectionService connection = getConnection(this, userId);
                        String backgroundRestriction;
                        if (connection == null) {
                            Logger4.info("MultiuserMqttService", "getBackgroundRestrictionDetectionResult - Cannot find connection for user");
                            TraceLogger2.endSpan(-1985682445, caseTraceId);
                            backgroundRestriction = "";
                        } else {
                            // Maps the picker controller's value: 0 gives YES, 1 gives NO, and any
                            // other number gives UNSURE.
                            switch (connection.pickerController.backgroundRestriction.getValue().intValue()) {
                                case 0:
                                    backgroundRestriction = "YES";
                                    break;
                                case 1:
                                    backgroundRestriction = "NO";
                                    break;
                                default:
                                    backgroundRestriction = "UNSURE";
                                    break;
                            }
                            TraceLogger2.endSpan(-622233732, caseTraceId);
                        }
                        parcel2.writeNoException();
                        parcel2.writeString(backgroundRestriction);
                        TraceLogger2.endSpan(-286339070, traceId);
                        return true;
                    }
                    // Codes in range with no case break out here and reach Binder.onTransact
                    // below.
                    default:
                        break;
                }
            } else if (i == 1598968902) {
                // Interface descriptor query
                parcel2.writeString("com.facebook.push.multiusermqtt.ipc.IMultiuserMqttPushService");
                // 1598968902 equals IBinder.INTERFACE_TRANSACTION. Its reply is only the
                // descriptor string, with no exception header.
                TraceLogger2.endSpan(-1818046280, traceId);
                return true;
            }

            // Binder.onTransact handles the remaining system codes and returns false for unknown
            // ones.
            boolean onTransact = super.onTransact(i, parcel, parcel2, i2);
            TraceLogger2.endSpan(1818464928, traceId);
            return onTransact;
        } catch (Throwable th) {
            // Rethrows any failure unchecked, so a RemoteException from a case leaves onTransact
            // although it is not declared.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no check, so the original throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(th),
        // which the compiler treats as ending control flow.
        throw (T) thrown;
    }
}
