/*
 * Receives a local call ID for the call whose token this handler holds. When that token is still
 * the bridge's active one, it clears the pending local call unless its ID equals the received one.
 * Then, outside the lock, it binds a non-null ID to the call.
 */
package app.messaging;

import com.facebook.messaging.wearable.warp.callengine.RsysBridge;

import dalvik.annotation.optimization.NeverInline;

public final class CallEventHandlerB implements StringCallback {
    public final RsysBridge bridge;
    public final long callId;

    @NeverInline
    public CallEventHandlerB(RsysBridge rsysBridge, long j) {
        this.bridge = rsysBridge;
        this.callId = j;
    }

    @Override
    public final void onString(String str) {
        RsysBridge rsysBridge = this.bridge;
        Object obj = rsysBridge.lock;
        long j = this.callId;
        boolean z;
        synchronized (obj) {
            z = false;
            if (rsysBridge.activeToken == j) {
                PendingLocalCall pendingLocalCall = rsysBridge.pendingLocalCall;
                if (!Preconditions2.areEqual(pendingLocalCall != null ? pendingLocalCall.localCallId : null, str)) {
                    rsysBridge.pendingLocalCall = null;
                }
                z = true;
            }
        }
        if (z && str != null) {
            RsysBridge.bindLocalCall(rsysBridge, str, j);
        }
    }
}
