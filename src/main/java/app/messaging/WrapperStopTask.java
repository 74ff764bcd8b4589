/*
 * Runnable that reports a stopped native client. It first passes the status "Stopped" to each
 * observer registered on the wrapper, then reports DISCONNECTED with an empty message to the
 * wrapper's state callback. If that callback is null, it reports the null field through
 * Preconditions2 and throws the ExceptionFactory exception, after the observers have already been
 * told.
 */
package app.messaging;

import com.facebook.mqtt.service.XplatNativeClientWrapper;

import java.util.Iterator;

public final class WrapperStopTask implements Runnable {
    public final XplatNativeClientWrapper wrapper;

    public WrapperStopTask(XplatNativeClientWrapper xplatNativeClientWrapper) {
        this.wrapper = xplatNativeClientWrapper;
    }

    @Override
    public final void run() {
        XplatNativeClientWrapper xplatNativeClientWrapper = this.wrapper;
        String str = XplatNativeClientWrapper.TAG;
        Iterator it = xplatNativeClientWrapper.observers.iterator();
        while (it.hasNext()) {
            ((StateObserver) it.next()).onStatus("Stopped");
        }
        StateCallback stateCallback = xplatNativeClientWrapper.stateCallback;
        if (stateCallback != null) {
            stateCallback.onStateChanged(ConnectionState.DISCONNECTED, "");
            return;
        }
        Preconditions2.failNullField("stateCallback");
        throw ExceptionFactory.createAndThrow();
    }
}
