/*
 * Intercepts coordination messages on the FOA_DIALER channel so Messenger can register, replay or
 * reject outgoing-call requests, and passes every other message on to the native data channel
 * host. Each message goes to the chained listener first. If its channel and type match, it is then
 * decoded as a FoaDialerMessage. Request bookkeeping lives in the plugin's PendingCallStore:
 * completed requests, active call acknowledgements and pending requests, all keyed by request ID
 * and read and changed under the store's lock. Work that calls out, such as sending responses or
 * completing deferred results, runs only after that lock is released.
 */
package app.messaging;

import android.os.SystemClock;

import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.wearable.common.comms.hera.shared.native_.NativeDataChannelHost;
import com.meta.communicate.FoaDialerMessage;
import com.meta.communicate.OutgoingCallRequest;
import com.meta.communicate.OutgoingCallResponse;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class FoaDialerCoordinationListener implements CoordinationListener {
    /**
     * Optional listener that gets every message first, including the FOA_DIALER ones this class
     * consumes; when null it is skipped.
     */
    public final CoordinationListener next;
    public final WarpMessengerPluginImplementation plugin;

    public FoaDialerCoordinationListener(WarpMessengerPluginImplementation plugin, CoordinationListener coordinationListener) {
        this.next = coordinationListener;
        this.plugin = plugin;
    }

    /**
     * Returns without reaching the native host when a FOA_DIALER request is handled, rejected or
     * fails to parse. Any other message falls through to the native host at the end, including
     * FOA_DIALER type-50 messages whose payload is not an outgoing-call request.
     */
    @Override
    public final void onCoordination(int i, int i2, ByteBuffer byteBuffer) {
        Preconditions2.checkArgNotNull(byteBuffer);
        CoordinationListener coordinationListener = this.next;
        if (coordinationListener != null) {
            coordinationListener.onCoordination(i, i2, byteBuffer);
        }
        WarpMessengerPluginImplementation warpMessengerPluginImplementation = this.plugin;
        PendingCallStore pendingCallStore = (PendingCallStore) warpMessengerPluginImplementation.pendingCallStore.getValue();
        int number = CoordinationChannel.FOA_DIALER.getNumber();
        // Only message type 50 on the FOA_DIALER channel is decoded here; everything else skips
        // straight to the native host.
        if (i2 == number && i == 50) {
            try {
                // Copying through a read-only view leaves the caller's buffer position unchanged,
                // so the native host can still read the same buffer later.
                ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
                byte[] bArr2 = new byte[asReadOnlyBuffer.remaining()];
                asReadOnlyBuffer.get(bArr2);
                FoaDialerMessage foaDialerMessage = (FoaDialerMessage) ProtoParser2.parseFrom(FoaDialerMessage.DEFAULT_INSTANCE, bArr2);
                // Payload case 1 holds an OutgoingCallRequest; other cases leave the try block and
                // reach the native host.
                if (foaDialerMessage.payloadCase_ == 1) {
                    OutgoingCallRequest request = (OutgoingCallRequest) foaDialerMessage.payload_;
                    // An empty request ID is dropped with only a log entry; no response is sent
                    // back.
                    if (ThreadViewHelper.checkedLength(request.requestId_) == 0) {
                        WarpLog.Companion.e("WarpMessengerPluginImpl", "Rejected invalid Messenger FOA_DIALER pending-call request", (Throwable) null);
                        return;
                    }
                    // Provider numbers with no enum constant become UNRECOGNIZED and are then
                    // rejected by the non-Messenger branch below.
                    CallProvider provider = CallProvider.forNumber(request.provider_);
                    if (provider == null) {
                        provider = CallProvider.UNRECOGNIZED;
                    }
                    // A request for any provider other than MESSENGER gets an immediate error
                    // response that echoes its request ID, and it is never stored.
                    if (provider != CallProvider.MESSENGER) {
                        WarpLog.Companion.e("WarpMessengerPluginImpl", "Rejected FOA_DIALER pending-call request for another provider", (Throwable) null);
                        OutgoingCallResponseBuilder builder = OutgoingCallResponse.newBuilder();
                        builder.setRequestId(request.requestId_);
                        builder.setResult(OutgoingCallRequestResult.OUTGOING_CALL_REQUEST_ERROR_UNKNOWN);
                        PendingCallStore.sendResponse(pendingCallStore, (OutgoingCallResponse) builder.build());
                        return;
                    }
                    // The locked block only decides what to do and fills these locals; acting on
                    // them (attaching, failing, replaying) happens after the lock is released.
                    PendingCallAck pendingCallAck;
                    Object failedAck;
                    IllegalArgumentException exception;
                    Object replayAck;
                    OutgoingCallResponse response;
                    Unit unit;
                    synchronized (pendingCallStore.lock) {
                        PendingCallStore.pruneExpired(pendingCallStore);
                        // A request ID found in completedRequests is a retransmission. An
                        // identical request replays the stored response together with the matching
                        // active acknowledgement. A different payload under the same ID gets an
                        // error response and fails that acknowledgement.
                        PendingCall pendingCall = (PendingCall) pendingCallStore.completedRequests.get(request.requestId_);
                        pendingCallAck = null;
                        if (pendingCall != null) {
                            if (Preconditions2.areEqual(pendingCall.request, request)) {
                                replayAck = pendingCallStore.activeCalls.get(request.requestId_);
                                response = pendingCall.response;
                                exception = null;
                                failedAck = null;
                            } else {
                                WarpLog.Companion.e("WarpMessengerPluginImpl", "Rejected reused pending-call request ID with different payload", (Throwable) null);
                                failedAck = pendingCallStore.activeCalls.get(request.requestId_);
                                exception = CollectionFactory.illegalArgument("Pending-call request ID reused with a different payload");
                                OutgoingCallResponseBuilder builder = OutgoingCallResponse.newBuilder();
                                builder.setRequestId(request.requestId_);
                                builder.setResult(OutgoingCallRequestResult.OUTGOING_CALL_REQUEST_ERROR_UNKNOWN);
                                response = (OutgoingCallResponse) builder.build();
                                replayAck = null;
                            }
                        } else {
                            // With no completed entry, an existing active acknowledgement means
                            // the call is already under way, and the request is attached to it
                            // after the lock. Otherwise the request is queued in pendingRequests.
                            pendingCallAck = (PendingCallAck) pendingCallStore.activeCalls.get(request.requestId_);
                            if (pendingCallAck == null) {
                                PendingCallStore.pruneExpired(pendingCallStore);
                                ConcurrentHashMap concurrentHashMap = pendingCallStore.pendingRequests;
                                // Re-sending an ID that is already pending skips eviction and just
                                // overwrites its entry below with a fresh deadline.
                                boolean containsKey = concurrentHashMap.containsKey(request.requestId_);
                                Object oldest = null;
                                // Evict the request with the earliest deadline once 8 are pending
                                if (!containsKey && concurrentHashMap.size() >= 8) {
                                    // Linear scan for the entry with the smallest deadline; on a
                                    // tie the entry seen first is kept, because only a strictly
                                    // smaller value replaces it.
                                    Set entrySet = concurrentHashMap.entrySet();
                                    Preconditions2.checkValueNotNull(entrySet);
                                    Iterator it = entrySet.iterator();
                                    if (it.hasNext()) {
                                        oldest = it.next();
                                        if (it.hasNext()) {
                                            long j = ((OutgoingCallHolder) ((Map.Entry) oldest).getValue()).longValue;
                                            do {
                                                Object next = it.next();
                                                long j2 = ((OutgoingCallHolder) ((Map.Entry) next).getValue()).longValue;
                                                if (j > j2) {
                                                    oldest = next;
                                                    j = j2;
                                                }
                                            } while (it.hasNext());
                                        }
                                    }
                                    Map.Entry entry = (Map.Entry) oldest;
                                    if (entry != null) {
                                        // The two-argument remove deletes the entry only if it
                                        // still maps to the same holder, so a concurrent
                                        // replacement is not thrown away.
                                        concurrentHashMap.remove(entry.getKey(), entry.getValue());
                                    }
                                }
                                // Cap the device timeout at 60 s; use 30 s when none is given
                                long j3 = request.deviceOutgoingCallTimeoutMs_;
                                // For example, 90000 becomes 60000, 5000 stays 5000, and 0 or any
                                // negative value becomes 30000.
                                if (j3 > 0) {
                                    if (j3 > 60000) {
                                        j3 = 60000;
                                    }
                                } else {
                                    j3 = 30000;
                                }
                                String requestId = request.requestId_;
                                // Deadlines are on the elapsedRealtime clock, which counts from
                                // boot including sleep; for example, at 1,000,000 ms with a 30000
                                // ms timeout the deadline is 1,030,000.
                                long deadline = SystemClock.elapsedRealtime() + j3;
                                OutgoingCallHolder holder = new OutgoingCallHolder();
                                holder.request = request;
                                holder.longValue = deadline;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                concurrentHashMap.put(requestId, holder);
                                pendingCallAck = null;
                            }
                            failedAck = null;
                            exception = null;
                            replayAck = null;
                            response = null;
                        }
                        unit = Unit.INSTANCE;
                    }
                    // Set only when an active acknowledgement already existed for this ID; the
                    // request is joined to that call outside the lock.
                    if (pendingCallAck != null) {
                        PendingCallStore.attachRequest(pendingCallAck, request);
                    }
                    // Only the reused-ID case sets exception. Both the call and acknowledgement
                    // deferreds of the active entry fail with it, and the error response is still
                    // sent by the next block.
                    if (exception != null) {
                        PendingCallAck ack = (PendingCallAck) failedAck;
                        if (ack != null) {
                            ack.callDeferred.fail(exception);
                            ack.ackDeferred.fail(exception);
                        }
                    }
                    if (response != null) {
                        PendingCallAck ack = (PendingCallAck) replayAck;
                        // compareAndSet lets only the first replay send the response and complete
                        // the acknowledgement; if it was already acknowledged, the send is skipped
                        // and the request is just attached. With no acknowledgement (the reused-ID
                        // error case), the response is sent every time and the method returns.
                        if (ack == null || ack.acknowledged.compareAndSet(false, true)) {
                            try {
                                PendingCallStore.sendResponse(pendingCallStore, response);
                                if (ack == null) {
                                    return;
                                }
                                // Completing ackDeferred with Unit signals that the response went
                                // out.
                                DeferredResult deferred = ack.ackDeferred;
                                if (deferred != null) {
                                    ((ResultJob) deferred).complete(unit);
                                }
                            } catch (Exception e) {
                                // A failed send fails the acknowledgement's deferred instead of
                                // completing it, but the request is still attached afterwards.
                                WarpLog.Companion.e("WarpMessengerPluginImpl", "Failed to replay FOA_DIALER pending-call acknowledgement", e);
                                if (ack == null) {
                                    return;
                                }
                                DeferredResult deferred = ack.ackDeferred;
                                if (deferred != null) {
                                    deferred.fail(e);
                                }
                            }
                        }
                        // Reached for a replay that has an acknowledgement, whether the send
                        // succeeded, failed or was skipped as already acknowledged.
                        PendingCallStore.attachRequest(ack, request);
                        return;
                    }
                    return;
                }
            } catch (Exception e2) {
                // Any parse or handling exception is logged and the message is consumed; it is not
                // passed to the native host.
                WarpLog.Companion.e("WarpMessengerPluginImpl", "Failed to handle FOA_DIALER pending-call request", e2);
                return;
            }
        }
        // When the native host is null, messages that were not intercepted are seen only by the
        // chained listener.
        NativeDataChannelHost nativeDataChannelHost = warpMessengerPluginImplementation.nativeDataChannelHost;
        if (nativeDataChannelHost != null) {
            nativeDataChannelHost.onCoordinationMessage(i, i2, byteBuffer);
        }
    }
}
