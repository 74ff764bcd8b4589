/*
 * A three-argument suspend lambda shared by several coroutine bodies, with `kind` choosing the
 * body. `arg1` and `arg2` hold captured or incoming values, and `label` records the resume point.
 * `invoke` builds a fresh instance carrying the right values and starts it by calling
 * `invokeSuspend` with `Unit`. `invokeSuspend` then either runs straight through or suspends and
 * resumes by `label`, as kinds 0 and 3 do. The other kinds reject any `label` other than 0 and do
 * one step: pair, filter, concatenate, clear state, report an error or call a function.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession$Companion;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DispatchingSuspendLambda2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int label;
    public Object arg1;
    public Object arg2;
    public final int kind;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The third argument is always the continuation; what the first two mean depends on
        // `kind`.
        Continuation continuation = (Continuation) object3;
        DispatchingSuspendLambda2 lambda;
        switch (this.kind) {
            case 0:
            case 2:
                // The four-argument constructor stores its first parameter in `arg2` and its
                // second in `arg1`. Passing `(arg2, arg1)` therefore keeps both captured values in
                // their original fields.
                lambda = new DispatchingSuspendLambda2(this.arg2, this.arg1, continuation, this.kind);
                break;
            case 6:
            case 7:
                // Kinds 6 and 7 keep the view model in `arg2` and take the incoming second
                // argument, a `Throwable`, as `arg1`. The first incoming argument is ignored.
                lambda = new DispatchingSuspendLambda2((QuicksnapArchiveViewModel) this.arg2, continuation, this.kind);
                lambda.arg1 = object2;
                break;
            case 11:
                // Kind 11 keeps its captured function in `arg1` and takes the incoming second
                // argument as `arg2`.
                lambda = new DispatchingSuspendLambda2((Function1) this.arg1, continuation);
                lambda.arg2 = object2;
                break;
            default:
                lambda = new DispatchingSuspendLambda2(this.kind, continuation);
                lambda.arg1 = object;
                lambda.arg2 = object2;
                break;
        }
        // A new instance per call means `label` starts at 0 and concurrent calls never share
        // resume state.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object first;
        Object second;
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 is the first entry and label 1 is the resume after `function` suspended.
                // Any other value is an illegal state.
                int state = this.label;
                if (state != 0) {
                    if (state != 1) throw CoroutineUtils.illegalState();
                    // On resume, `object` is the result of the suspended call. A failure is
                    // rethrown; otherwise the lambda completes with `Unit`.
                    ResultUnwrapper2.throwOnFailure(object);
                } else {
                    ResultUnwrapper2.throwOnFailure(object);
                    HeldValue value = ((ValueHolder) this.arg2).value;
                    SuspendFunction2 function = (SuspendFunction2) this.arg1;
                    // `label` is set before the call so that a suspension resumes in the label-1
                    // branch.
                    this.label = 1;
                    if (function.invoke(value, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object value = this.arg1;
                Object other = this.arg2;
                if (this.label != 0) throw CoroutineUtils.illegalState();
                ProviderFactory.checkResult(object);
                // Example: `value` = x and `other` = [a, b] returns [a, b]; if either is null, the
                // empty list is returned.
                if (value != null && other != null) {
                    return other;
                }
                return EmptyLists.EMPTY_LIST;
            }
            case 2: {
                if (this.label != 0) throw CoroutineUtils.illegalState();
                ResultUnwrapper2.throwOnFailure(object);
                ((EbOneTimeCodeRestoreViewModel) this.arg2).codeState.setValue(null);
                ((EbOneTimeCodeRestoreViewModel) this.arg2).errorState.setValue(null);
                // Passes the view model's `restoreJob` together with the `Job` taken from the
                // context of the scope held in `arg1`.
                ViewModelCoroutineScopeIdUtils.cancelAndClear(((EbOneTimeCodeRestoreViewModel) this.arg2).restoreJob,
                        ((CoroutineScope) this.arg1).getCoroutineContext().get(JobKey.INSTANCE), null);
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = (Context) this.arg1;
                FbUserSession session = (FbUserSession) this.arg2;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // Labels 0 and 1 share this path: label 0 requests the session, label 1 resumes
                // with it. Label 2 resumes with the load result and jumps straight to the end.
                if (state == 0 || state == 1) {
                    ResultUnwrapper2.throwOnFailure(object);
                    if (state == 0) {
                        MessengerHatchKitSession$Companion companion = MessengerHatchKitSession.Companion;
                        Context applicationContext = ContextUtils.getApplicationContext(context);
                        // Both fields are cleared before suspending because neither is read after
                        // this point.
                        this.arg1 = null;
                        this.arg2 = null;
                        this.label = 1;
                        object = companion.getSession(applicationContext, session, this);
                        if (object == suspended) {
                            return suspended;
                        }
                    }
                    MessengerHatchKitSession hatchKitSession = (MessengerHatchKitSession) object;
                    // With no session, the lambda ends with `null` and no load happens.
                    if (hatchKitSession == null) {
                        return null;
                    }
                    this.arg1 = null;
                    this.arg2 = null;
                    this.label = 2;
                    object = hatchKitSession.repository.load(true, this);
                    if (object == suspended) {
                        return suspended;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(object);
                }
                LoadResult result = (LoadResult) object;
                // A null load result gives `null`; otherwise the result's `value` is returned.
                if (result != null) {
                    return result.value;
                }
                return null;
            }
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
                // These kinds only pair their two arguments. The shared tail after the switch
                // checks for failure and then builds the pair.
                first = this.arg1;
                second = this.arg2;
                if (this.label != 0) throw CoroutineUtils.illegalState();
                break;
            case 6:
            case 7: {
                Throwable error = (Throwable) this.arg1;
                if (this.label != 0) throw CoroutineUtils.illegalState();
                ResultUnwrapper2.throwOnFailure(object);
                QuicksnapArchiveViewModel.handleError((QuicksnapArchiveViewModel) this.arg2, error);
                return Unit.INSTANCE;
            }
            case 10: {
                Object value = this.arg1;
                Object options = this.arg2;
                if (this.label != 0) throw CoroutineUtils.illegalState();
                ResultUnwrapper2.throwOnFailure(object);
                // `value` is returned only when `options` is exactly `AudienceOptions.NONE`; any
                // other option gives `null`.
                if (options != AudienceOptions.NONE) {
                    return null;
                }
                return value;
            }
            case 11: {
                Object value = this.arg2;
                if (this.label != 0) throw CoroutineUtils.illegalState();
                ResultUnwrapper2.throwOnFailure(object);
                // Calls the function captured in `arg1` with the value that `invoke` stored in
                // `arg2`.
                ResultWrapper.invokeWith(this.arg1, value);
                return Unit.INSTANCE;
            }
            default: {
                Collection collection = (Collection) this.arg1;
                Iterable iterable = (Iterable) this.arg2;
                if (this.label != 0) throw CoroutineUtils.illegalState();
                ResultUnwrapper2.throwOnFailure(object);
                // Combines the `arg2` iterable with the `arg1` collection through
                // `ListUtils2.plus`.
                return ListUtils2.plus(iterable, collection);
            }
        }
        ResultUnwrapper2.throwOnFailure(object);
        return Pair2.create(first, second);
    }

    @NeverInline
    public DispatchingSuspendLambda2(Object object, Object object2, Continuation continuation, int n) {
        this.kind = n;
        this.arg2 = object;
        this.arg1 = object2;
        super(3, continuation);
    }

    /**
     * Leaves both fields null; `invoke` fills them from its arguments.
     */
    public DispatchingSuspendLambda2(int n, Continuation continuation) {
        this.kind = n;
        super(3, continuation);
    }

    @NeverInline
    public DispatchingSuspendLambda2(Function1 function1, Continuation continuation) {
        this.kind = 11;
        this.arg1 = function1;
        super(3, continuation);
    }

    @NeverInline
    public DispatchingSuspendLambda2(QuicksnapArchiveViewModel quicksnapArchiveViewModel, Continuation continuation, int n) {
        this.kind = n;
        this.arg2 = quicksnapArchiveViewModel;
        super(3, continuation);
    }
}
