/*
 * Bundles an Android Handler with a dispatch queue so the two travel together; both references are
 * final and assigned once in the constructor.
 */
package app.messaging;

import android.os.Handler;

import dalvik.annotation.optimization.NeverInline;
import androidx.lifecycle.DispatchQueue;

public final class HandlerDispatcher2 {
    public final Handler handler;
    public final DispatchQueue dispatcher;

    @NeverInline
    public HandlerDispatcher2(Handler handler, DispatchQueue dispatcher) {
        this.handler = handler;
        this.dispatcher = dispatcher;
    }
}
