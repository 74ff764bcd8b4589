package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.util.DBUtil;

import com.meta.mdcore.persistence.database.MDCoreDao;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda that runs one thread-store query on the database. Kind 0 queries with mode 4, and
 * any non-zero kind with mode 2.
 */
public final class StoreQueryCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // Resume state of the suspend body.
    public int label;
    public final int kind;
    public final Object store;
    public final int argument;

    public StoreQueryCoroutine(MDCoreAuthoritativeStoreImpl mDCoreAuthoritativeStoreImpl, Continuation continuation, int i, int i2) {
        super(1, continuation);
        this.kind = i2;
        this.store = mDCoreAuthoritativeStoreImpl;
        this.argument = i;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int i = this.kind;
        MDCoreAuthoritativeStoreImpl mDCoreAuthoritativeStoreImpl = (MDCoreAuthoritativeStoreImpl) this.store;
        int i2 = this.argument;
        // A non-zero kind becomes 1, which takes the same branch, so behaviour is unchanged.
        return new StoreQueryCoroutine(mDCoreAuthoritativeStoreImpl, continuation, i2, i != 0 ? 1 : 0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (this.kind != 0) {
            // A non-zero label means this is a resume after the query suspended. obj is then the
            // query result, returned after the failure check.
            if (i != 0) {
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            ResultUtils.throwOnFailure(obj);
            MDCoreDao dao = ((MDCoreAuthoritativeStoreImpl) this.store).dao;
            int i2 = this.argument;
            // label is set before the call so that resuming after suspension takes the early
            // return instead of running the query again.
            this.label = 1;
            Object result = DBUtil.performSuspending(((CoreDaoImpl) dao).database, true, false, new ThreadStoreQuery(i2, 2), this);
            return result == suspended ? suspended : result;
        }
        if (i != 0) {
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
        ResultUtils.throwOnFailure(obj);
        MDCoreDao dao2 = ((MDCoreAuthoritativeStoreImpl) this.store).dao;
        int i3 = this.argument;
        this.label = 1;
        Object result2 = DBUtil.performSuspending(((CoreDaoImpl) dao2).database, true, false, new ThreadStoreQuery(i3, 4), this);
        return result2 == suspended ? suspended : result2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Each call builds a fresh instance with label 0, so every invoke runs exactly one query.
        return ((StoreQueryCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
