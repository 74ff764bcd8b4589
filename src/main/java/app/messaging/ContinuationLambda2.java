/*
 * Three-argument suspend lambda whose kind picks how two values are combined: a load status plus
 * data becomes a UI state, the second value is preferred over the first, or the first is dropped
 * when it equals the second. invoke makes a fresh instance per call, stores both values on it, and
 * runs the body at once with Unit as the resume value.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

public final class ContinuationLambda2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Object first;
    public Object second;

    public ContinuationLambda2(int i, Continuation continuation) {
        super(3, continuation);
        this.kind = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        int newKind;
        // Kinds 0 and 1 carry over and any other kind becomes 2, so the copy runs the same branch
        // as this instance.
        switch (this.kind) {
            case 0:
                newKind = 0;
                break;
            case 1:
                newKind = 1;
                break;
            default:
                newKind = 2;
                break;
        }
        ContinuationLambda2 lambda = new ContinuationLambda2(newKind, continuation);
        lambda.first = obj;
        lambda.second = obj2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                LoadStatus status = (LoadStatus) this.first;
                Object obj2 = this.second;
                ProviderFactory.checkResult(obj);
                // Status ordinals 0 to 3 map to empty, loading, content and error; content with
                // null data also gives empty, and any other ordinal throws.
                switch (status.ordinal()) {
                    case 0:
                        return EmptyState.INSTANCE;
                    case 1:
                        return LoadingState.INSTANCE;
                    case 2:
                        return obj2 != null ? new ContentState(obj2) : EmptyState.INSTANCE;
                    case 3:
                        return ErrorState7.INSTANCE;
                    default:
                        throw CoroutineUtils.unexpectedBranch();
                }
            case 1:
                Object obj3 = this.first;
                Object obj4 = this.second;
                ProviderFactory.checkResult(obj);
                return obj4 != null ? obj4 : obj3;
            default:
                Object obj5 = this.first;
                Object obj6 = this.second;
                ProviderFactory.checkResult(obj);
                // For example first "a" and second "a" gives null, first "a" and second "b" gives
                // "a", and a null first gives null.
                return (obj5 == null || !obj5.equals(obj6)) ? obj5 : null;
        }
    }
}
