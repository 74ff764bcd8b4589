/*
 * Runs one of four suspending calls as a restartable lambda, selected by caseIndex. The calls are:
 * fetching a passkey credential, creating one and checking its type, running a downloader, or
 * reading a Bluetooth GATT device and folding its Result. invoke uses create to make a fresh copy
 * bound to the caller's continuation, then starts it with Unit. invokeSuspend uses label to tell
 * the first entry (0) from a resume after a suspended call (1, plus 2 in the GATT case). Each
 * branch sets label before its suspending call and passes COROUTINE_SUSPENDED upward unchanged.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.bluetooth.BluetoothGatt;

import com.facebook.caa.shared.passkey.PasskeyService;
import com.facebook.odin.voltron.fb4a.OdinFBVoltronDownloader;
import com.meta.common.monad.railway.Result;
import com.meta.connectivity.internal.bluetooth.gattreader2.GattReader2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import libraries.fxpasskey.prf.BufferSource;

/**
 * Each instance is one run of a branch. create builds a new one for every invoke, so label starts
 * at 0 on each call.
 */
public final class SuspendCallContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * The value is 0 on first entry and 1 after the awaited call. The GATT branch also uses 2
     * while its fold is pending.
     */
    public int label;
    /**
     * 0 fetches a credential, 1 creates one, 2 downloads, and any other value runs the GATT read.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Argument roles differ per branch. In the passkey cases, firstArg is only null-checked,
     * secondArg is the request and thirdArg the service. In case 2 they are query, callback and
     * downloader. In the GATT case they are gatt, reader and a value handed to both fold handlers.
     */
    public SuspendCallContinuation(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(1, continuation);
        this.caseIndex = i;
        this.secondArg = obj2;
        this.firstArg = obj;
        this.thirdArg = obj3;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int i;
        Object obj = this.firstArg;
        Object obj2 = this.secondArg;
        Object obj3 = this.thirdArg;
        // Maps 0, 1 and 2 to themselves and every other index to 3, which invokeSuspend treats
        // like any default index, so the copy behaves as the original.
        switch (this.caseIndex) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            default:
                i = 3;
                break;
        }
        // Copies all three arguments into a new instance tied to the given continuation, leaving
        // this one untouched so it can be invoked again.
        return new SuspendCallContinuation(obj, obj2, obj3, continuation, i);
    }

    @Override
    public Object invoke(Object obj) {
        // obj must be a Continuation. The fresh copy starts with Unit as its input, and its result
        // or COROUTINE_SUSPENDED is returned directly.
        return ((SuspendCallContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.caseIndex) {
                case 0:
                    int i = this.label;
                    // A nonzero label means getCredential has finished and obj is its outcome.
                    // Only 1 is valid here, and any other value is an illegal resume.
                    if (i != 0) {
                        if (i == 1) {
                            // If obj carries a failure, throwOnFailure rethrows it; otherwise obj
                            // is the credential and is returned as is.
                            ResultUnwrapper2.throwOnFailure(obj);
                            return obj;
                        }
                        throw CoroutineErrors.illegalResume();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    // Only checks firstArg for null; this branch does not otherwise use its value.
                    ViewHelpers4.checkNotNull(this.firstArg);
                    PasskeyService passkeyService = (PasskeyService) this.thirdArg;
                    BufferSource bufferSource = PasskeyService.bufferSource;
                    // label is set before the call so that, if the call suspends, the resume
                    // enters the label 1 branch instead of starting over.
                    this.label = 1;
                    Object credential = passkeyService.credentialManager.getCredential(passkeyService.context, (BaseBundles) this.secondArg, this);
                    // A suspended call returns the COROUTINE_SUSPENDED marker, which is passed up
                    // unchanged. Any other value is the finished credential.
                    if (credential == coroutineState) {
                        return coroutineState;
                    }
                    return credential;
                case 1:
                    int i2 = this.label;
                    if (i2 != 0) {
                        if (i2 == 1) {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            throw CoroutineErrors.illegalResume();
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        ViewHelpers4.checkNotNull(this.firstArg);
                        PasskeyService passkeyService2 = (PasskeyService) this.thirdArg;
                        BufferSource bufferSource2 = PasskeyService.bufferSource;
                        this.label = 1;
                        Object createCredential = passkeyService2.credentialManager.createCredential(passkeyService2.context, (GetBundleI0) this.secondArg, this);
                        if (createCredential == coroutineState) {
                            return coroutineState;
                        }
                        // The immediate result joins the resume path, so both paths go through the
                        // same type check below.
                        obj = createCredential;
                    }
                    // Whether reached directly or after a resume, any value that is not a
                    // CreatedCredential, null included, raises UnexpectedCredentialException.
                    if (!(obj instanceof CreatedCredential)) {
                        throw new UnexpectedCredentialException(null);
                    }
                    return obj;
                case 2:
                    int i3 = this.label;
                    if (i3 != 0) {
                        if (i3 == 1) {
                            ResultUnwrapper2.throwOnFailure(obj);
                            return obj;
                        }
                        throw CoroutineErrors.illegalResume();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    this.label = 1;
                    // The argument order differs from the fields: downloader, query, this
                    // continuation, then the callback.
                    Object downloadResult = OdinFBVoltronDownloader.download((OdinFBVoltronDownloader) this.thirdArg, (QueryArgs) this.firstArg, this, (Function0) this.secondArg);
                    if (downloadResult == coroutineState) {
                        return coroutineState;
                    }
                    return downloadResult;
                default:
                    int i4 = this.label;
                    // Here any label other than 0 and 1 is taken as completion of the fold and
                    // returns obj, with no illegal-resume check.
                    if (i4 != 0) {
                        if (i4 == 1) {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            ResultUnwrapper2.throwOnFailure(obj);
                            return obj;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        this.label = 1;
                        // The reader gets the gatt, this continuation and a fixed 2000L argument.
                        // Its Result is handled below whether it returns now or on resume.
                        Object readResult = ((GattReader2) this.secondArg).read((BluetoothGatt) this.firstArg, this, 2000L);
                        if (readResult == coroutineState) {
                            return coroutineState;
                        }
                        obj = readResult;
                    }
                    // The direct and resumed paths both reach this point with a Result, and a
                    // non-Result value would fail this cast.
                    Result result = (Result) obj;
                    Object obj4 = this.firstArg;
                    Object obj5 = this.thirdArg;
                    // The first handler is built from thirdArg alone and the second from firstArg
                    // and thirdArg. fold receives the second before the first.
                    MultiResumeContinuation multiResumeContinuation = new MultiResumeContinuation(obj5, null, 73, 42);
                    MultiResumeContinuation multiResumeContinuation2 = new MultiResumeContinuation(obj4, obj5, null, 72);
                    // label is set to 2 before fold so that a suspension inside either handler
                    // resumes into the completion path above.
                    this.label = 2;
                    Object foldResult = result.fold(this, multiResumeContinuation2, multiResumeContinuation);
                    if (foldResult == coroutineState) {
                        return coroutineState;
                    }
                    return foldResult;
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves unwrapped. sneakyThrow never returns, so the
            // throw keyword is there only to satisfy flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is.
        throw (T) thrown;
    }
}
