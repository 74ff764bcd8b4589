/*
 * Resumes one of six suspend functions, picked by kind, across thread loading, MFA credential
 * lookup and BLE socket connection. Every branch reaches its receiver through storeAndGetTarget,
 * which stores the resume value, sets the label's sign bit and returns target in one call. Java
 * evaluates arguments and the call target before invoking, so this bookkeeping is done before the
 * re-entered function starts, whether the receiver is an argument to a static function or the
 * object of an instance call.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.hatchkit.setup.binding.MessengerMuseThreadsImpl;
import com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadDataCache;
import com.meta.mfa.platform.MfaPlatformCredentialManager;
import com.meta.mfa.platform.MfaPlatformBrireNexGetCredentialHandler;
import com.meta.mfa.platform.MfaPlatformImmediateMediationGetCredentialHandler;
import com.meta.wearable.acdc.sdk.socketfactory.ble.BluetoothLowEnergySocketFactory;
import kotlin.coroutines.Continuation;

/**
 * Continuation whose {@code invokeSuspend} re-enters one of several suspend functions, chosen by {@link #kind}.
 */
public final class ThreadsCredentialContinuation extends ContinuationImpl {
    /**
     * 0 calls MessengerMuseThreadsImpl.fetchThreads, 1 EmptyMaisaThreadDataCache.loadThreadList, 2
     * MfaPlatformCredentialManager.fetchCredentials, 3 the cross-app getCredential, 4 getImmediateCredential, and
     * any other value BluetoothLowEnergySocketFactory.connectSocket.
     */
    public final int kind;
    /**
     * Cast by each branch to its receiver type after storeAndGetTarget has run, so a wrong pairing
     * throws ClassCastException with the result and the marked label already written.
     */
    public final Object target;
    /**
     * Four spill slots for locals kept across suspension; this class never reads or writes them.
     */
    public Object savedRef;
    public Object savedRef0;
    public Object savedRef1;
    public Object savedRef2;
    /**
     * The result passed to the most recent {@code invokeSuspend}.
     */
    public Object resumeResult;
    /**
     * The coroutine's suspension label; its sign bit is set when {@code invokeSuspend} is entered.
     */
    public int resumeState;

    public ThreadsCredentialContinuation(final Object target, final Continuation completion, final int kind) {
        super(completion);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Store {@code result}, mark the continuation resuming and return its receiver.
     */
    public static Object storeAndGetTarget(final Object result, final ThreadsCredentialContinuation cont) {
        // Result first, then bit 31 by OR, so the saved label survives: 5 becomes 0x80000005.
        cont.resumeResult = result;
        cont.resumeState |= 0x80000000; // Integer.MIN_VALUE
        // Returned uncast so that each branch can cast it to its own receiver type.
        return cont.target;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        switch (kind) {
            case 0: {
                Object result0 = result;
                Object loadThreadList_result = result0;
                // The receiver is the fourth argument of the static call; storeAndGetTarget runs
                // when that argument is evaluated, after the three nulls and before fetchThreads
                // is entered.
                return MessengerMuseThreadsImpl.fetchThreads(null, null, null, (MessengerMuseThreadsImpl) storeAndGetTarget(
                    loadThreadList_result, this), null, this);
            }
            case 1: {
                Object result0 = result;
                Object loadNextPage_result = result0;
                return EmptyMaisaThreadDataCache.loadThreadList(null, (EmptyMaisaThreadDataCache) storeAndGetTarget(loadNextPage_result, this),
                                                                this);
            }
            case 2: {
                Object result0 = result;
                Object loadPage_result = result0;
                return MfaPlatformCredentialManager.fetchCredentials(null, null,
                    (MfaPlatformCredentialManager) storeAndGetTarget(loadPage_result, this), this);
            }
            case 3: {
                Object result0 = result;
                Object loadPage_result = result0;
                // Instance call: storeAndGetTarget runs while the call's target expression is
                // evaluated, which is still before getCredential starts.
                return ((MfaPlatformBrireNexGetCredentialHandler) storeAndGetTarget(loadPage_result, this)).getCredential(null, this);
            }
            case 4: {
                Object result0 = result;
                Object loadPage_result = result0;
                return MfaPlatformImmediateMediationGetCredentialHandler.getImmediateCredential(null, null,
                    (MfaPlatformImmediateMediationGetCredentialHandler) storeAndGetTarget(loadPage_result, this), this);
            }
            default: {
                Object result0 = result;
                Object loadPage_result = result0;
                // The default covers 5 and every other value, including negatives.
                return BluetoothLowEnergySocketFactory.connectSocket(null, (BluetoothLowEnergySocketFactory) storeAndGetTarget(loadPage_result,
                                                                                                                               this), null, this);
            }
        }
    }

}
