/*
 * Resumes getClientToken on the minter given to the constructor after a suspension. invokeSuspend
 * saves the resumed value, sets the sign bit of resumeLabel and calls getClientToken(false, this),
 * returning its result.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.hatch.host.credentials.FbHatchCachingClientTokenMinter;
import kotlin.coroutines.Continuation;

public final class ClientTokenMintContinuation extends ContinuationImpl {
    public long longArg;
    public boolean flag;
    public int intArg;
    public int secondIntArg;

    public Object firstArg;
    public Object resumeValue;

    /**
     * Typed and final, so invokeSuspend needs no cast and the target never changes for this
     * instance.
     */
    public final FbHatchCachingClientTokenMinter receiver;

    public int resumeLabel;
    public ClientTokenMintContinuation(FbHatchCachingClientTokenMinter minter, Continuation continuation) {
        this.receiver = minter;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return receiver.getClientToken(false, this);
    }
}
