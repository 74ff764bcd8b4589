/*
 * Resumes one of eleven suspend functions, picked per instance by kind: frame clock and content
 * capture work, MFA request handling and credential listing, notification taps, two page loads of
 * the empty thread cache, BLE and TCP socket creation, and two flow operations in this package.
 * Each resume goes through storeResult, which records the value and sets the label's sign bit. It
 * then calls the chosen function with this object so that the function can continue from its saved
 * label.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.PausableMonotonicFrameClock;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

import com.facebook.browser.lite.extensions.mfa.base.MfaRequestHandler;
import com.facebook.messaging.hatchkit.MuseNotificationTap;
import com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadDataCache;
import com.meta.mfa.credentialstoreaccessor.MfaDefaultCredentialStoreAccessor;
import com.meta.wearable.acdc.sdk.socketfactory.ble.BluetoothLowEnergySocketFactory;
import com.meta.wearable.acdc.sdk.socketfactory.tcp.TcpSocketFactory;
import kotlin.coroutines.Continuation;

/**
 * Continuation whose {@code invokeSuspend} re-enters one of several suspend functions, chosen by {@link #kind}.
 */
public final class ManagerDispatchContinuation extends ContinuationImpl {
    /**
     * Values 0 to 9 have cases; 10 and every other value, negatives included, end at
     * BufferedFlow.collect.
     */
    public final int kind;
    /**
     * Cast per branch on each resume. Kinds 4 and 5 both expect EmptyMaisaThreadDataCache, while 7
     * and 8 expect different socket factory types, so a receiver paired with the wrong kind throws
     * ClassCastException there.
     */
    public final Object target;
    /**
     * Single spill slot; no code in this class reads or writes it.
     */
    public Object savedRef;
    /**
     * The result passed to the most recent {@code invokeSuspend}.
     */
    public Object resumeResult;
    /**
     * The coroutine's suspension label; its sign bit is set when {@code invokeSuspend} is entered.
     */
    public int resumeState;

    public ManagerDispatchContinuation(final Object target, final Continuation completion, final int kind) {
        super(completion);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Store {@code result} into the continuation's result field and mark it resuming.
     *
     * @param result The result to deliver.
     * @param cont The continuation receiving the result.
     */
    public static void storeResult(final Object result, final ManagerDispatchContinuation cont) {
        cont.resumeResult = result;
        // Result first, then bit 31 by OR, which keeps the label: 1 becomes 0x80000001.
        cont.resumeState |= 0x80000000; // Integer.MIN_VALUE
    }

    @Override
    public Object invokeSuspend(final Object result) {
        // Every branch calls storeResult before re-entering, so the function sees the new result
        // and the marked label on this object.
        switch (kind) {
            case 0: {
                storeResult(result, this);
                return ((PausableMonotonicFrameClock) target).FN7(null, this);
            }
            case 1: {
                storeResult(result, this);
                return ((AndroidContentCaptureManager) target).A08(this);
            }
            case 2: {
                storeResult(result, this);
                return MfaRequestHandler.handleRequest((MfaRequestHandler) target, this);
            }
            case 3: {
                storeResult(result, this);
                return ((MuseNotificationTap) target).handleTap(this);
            }
            case 4: {
                storeResult(result, this);
                return ((EmptyMaisaThreadDataCache) target).loadPage(null, this);
            }
            case 5: {
                storeResult(result, this);
                return ((EmptyMaisaThreadDataCache) target).loadPageAfter(null, this);
            }
            case 6: {
                storeResult(result, this);
                return ((MfaDefaultCredentialStoreAccessor) target).listAttestCredentials(null, this);
            }
            case 7: {
                storeResult(result, this);
                return ((BluetoothLowEnergySocketFactory) target).createSocket(null, this);
            }
            case 8: {
                storeResult(result, this);
                return ((TcpSocketFactory) target).createSocket(null, this);
            }
            case 9: {
                storeResult(result, this);
                return ((ConnectionEventCollector) target).emit(null, this);
            }
            default: {
                storeResult(result, this);
                return ((BufferedFlow) target).collect(null, this);
            }
        }
    }

}
