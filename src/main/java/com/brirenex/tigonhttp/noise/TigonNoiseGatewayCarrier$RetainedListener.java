/*
 * Wraps a gateway listener for a carrier and forwards callbacks to the delegate under a shared
 * terminalDelivered flag. Progress callbacks are forwarded only while the flag is false. The
 * failure and close callbacks try to set the flag first and forward only if that succeeds. After
 * forwarding they unregister this wrapper in a finally block, so a delegate that throws still gets
 * unregistered. The Native variants go to the interface's default handlers with this wrapper.
 */
package com.brirenex.tigonhttp.noise;

import app.messaging.AppointmentEventHelper;
import app.messaging.AtomicFlags;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.TigonNoiseGatewayListenerDefaults;
import app.messaging.TigonNoiseOutcome;
import app.messaging.UiHelpers2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class TigonNoiseGatewayCarrier$RetainedListener implements TigonNoiseGatewayListener {
    public final TigonNoiseGatewayCarrier carrier;
    public final TigonNoiseGatewayListener delegate;
    /**
     * Starts false. Once it is true, every progress callback and any later failure or onClose call
     * is dropped.
     */
    public final AtomicBoolean terminalDelivered = AppointmentEventHelper.newAtomicBoolean();

    public TigonNoiseGatewayCarrier$RetainedListener(TigonNoiseGatewayCarrier tigonNoiseGatewayCarrier, TigonNoiseGatewayListener tigonNoiseGatewayListener) {
        Preconditions2.requireNonNullArgument(tigonNoiseGatewayListener);
        this.carrier = tigonNoiseGatewayCarrier;
        this.delegate = tigonNoiseGatewayListener;
    }

    private final void deliverIfActive(Function0 callback) {
        if (!this.terminalDelivered.get()) {
            callback.invoke();
        }
    }

    private final void deliverTerminal(Function0 callback) {
        if (RuntimeHelpers.tryClaim(this.terminalDelivered)) {
            try {
                callback.invoke();
            } finally {
                UiHelpers2.unregisterRetainedListener(this);
            }
        }
    }

    @Override
    public void onTransportReady() {
        // This is a plain read and not a claim, so a progress callback racing with a terminal one
        // can still reach the delegate just before the flag flips.
        if (!this.terminalDelivered.get()) {
            this.delegate.onTransportReady();
        }
    }

    @Override
    public void onReady() {
        if (!this.terminalDelivered.get()) {
            this.delegate.onReady();
        }
    }

    @Override
    public void onReadyWithOutcome(TigonNoiseOutcome tigonNoiseOutcome) {
        Preconditions2.checkNotNull(tigonNoiseOutcome);
        if (!this.terminalDelivered.get()) {
            this.delegate.onReadyWithOutcome(tigonNoiseOutcome);
        }
    }

    @Override
    public void onReadyWithOutcomeNative(int outcomeCode) {
        // The default handler is given this wrapper rather than the delegate, so any callback it
        // makes passes through the flag checks again.
        TigonNoiseGatewayListenerDefaults.$default$onReadyWithOutcomeNative(this, outcomeCode);
    }

    @Override
    public void onWebSocketUpgraded() {
        if (!this.terminalDelivered.get()) {
            this.delegate.onWebSocketUpgraded();
        }
    }

    @Override
    public void onMessage(byte[] message) {
        Preconditions2.checkNotNull(message);
        if (!this.terminalDelivered.get()) {
            this.delegate.onMessage(message);
        }
    }

    @Override
    public void onPreconnectTiming(boolean flag, long firstTiming, long secondTiming, long thirdTiming) {
        if (!this.terminalDelivered.get()) {
            this.delegate.onPreconnectTiming(flag, firstTiming, secondTiming, thirdTiming);
        }
    }

    @Override
    public void onFailureDiagnostic(String diagnostic) {
        Preconditions2.checkNotNull(diagnostic);
        if (!this.terminalDelivered.get()) {
            this.delegate.onFailureDiagnostic(diagnostic);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        Preconditions2.checkNonNullAt(message, 1);
        // Only the call that moves the flag from false to true forwards, so a second failure is
        // dropped.
        if (this.terminalDelivered.compareAndSet(false, true)) {
            try {
                this.delegate.onFailure(errorCode, message);
            } finally {
                // Runs even if the delegate throws.
                UiHelpers2.unregisterRetainedListener(this);
            }
        }
    }

    @Override
    public void onClose(String reason) {
        Preconditions2.checkNonNullAt(reason, 0);
        // Forwards only when trySet succeeds on the shared flag; unregistration in the finally
        // block follows the same pattern as onFailure.
        if (AtomicFlags.trySet(this.terminalDelivered)) {
            try {
                this.delegate.onClose(reason);
            } finally {
                UiHelpers2.unregisterRetainedListener(this);
            }
        }
    }

    @Override
    public void onCloseWithOutcome(TigonNoiseOutcome tigonNoiseOutcome, String reason) {
        // The flag is compared against false and set to the value returned by checkBoth.
        boolean deliveredValue = RuntimeHelpers.checkBoth(tigonNoiseOutcome, reason);
        // The callback runs whenever the flag was false. Later progress callbacks are blocked only
        // if the stored value is true; if it is false, the flag stays open.
        if (this.terminalDelivered.compareAndSet(false, deliveredValue)) {
            try {
                this.delegate.onCloseWithOutcome(tigonNoiseOutcome, reason);
            } finally {
                UiHelpers2.unregisterRetainedListener(this);
            }
        }
    }

    @Override
    public void onCloseWithOutcomeNative(int outcomeCode, String reason) {
        // The code and reason go to the interface's default handler with this wrapper, so any
        // callback it makes passes through the flag checks again.
        TigonNoiseGatewayListenerDefaults.$default$onCloseWithOutcomeNative(this, outcomeCode, reason);
    }
}
