package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.coroutines.PooledConnectionImpl;

import com.meta.connectivity.internal.bluetooth.gattreader2.GattReader2;
import com.meta.wearable.acdc.sdk.socketfactory.ble.GattHandler;
import kotlin.coroutines.Continuation;

/**
 * Continuation whose {@code invokeSuspend} re-enters one of several suspend functions, chosen by {@link #kind}.
 */
public final class ConnectionDispatchContinuation extends ContinuationImpl {
    /**
     * Selects the function to re-enter. 0 uses PooledConnectionImpl, 1 uses GattReader2, and any
     * other value uses GattHandler. target must be of that type or the cast fails.
     */
    public final int kind;
    public final Object target;
    public int savedInt;
    public Object savedRef;
    public Object savedRef0;
    /**
     * The result passed to the most recent {@code invokeSuspend}.
     */
    public Object resumeResult;
    /**
     * The coroutine's suspension label; its sign bit is set when {@code invokeSuspend} is entered.
     */
    public int resumeState;

    public ConnectionDispatchContinuation(final Object target, final Continuation completion, final int kind) {
        super(completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        switch (kind) {
            case 0: {
                Object acquire_result = result;
                resumeResult = acquire_result;
                // Set the sign bit before re-entering so the callee sees a resume, not a fresh
                // call. Every argument other than the receiver and this continuation is null or
                // zero.
                resumeState |= 0x80000000; // Integer.MIN_VALUE
                return PooledConnectionImpl.A01(null, (PooledConnectionImpl) target, this, null);
            }
            case 1: {
                Object read_result = result;
                resumeResult = read_result;
                resumeState |= 0x80000000;
                return GattReader2.readCharacteristic(null, (GattReader2) target, this, 0);
            }
            default: {
                Object await_result = result;
                resumeResult = await_result;
                resumeState |= 0x80000000;
                return ((GattHandler) target).awaitCallback(null, this);
            }
        }
    }

}
