/*
 * Turns five values (an archive list, a loading flag, a syncing flag, a cursor string and an
 * ArchiveGroupSource) into one ArchiveLoadResult. It is a suspend lambda that takes those five
 * values plus a continuation. invoke stores the values on a fresh instance and then calls
 * invokeSuspend, which builds the result without ever suspending.
 */
package com.facebook.messaging.quicksnap.consumption.archive.grid;

import app.messaging.ArchiveGroupSource;
import app.messaging.ArchiveLoadResult;
import app.messaging.Checks;
import app.messaging.CommonHelpers;
import kotlin.jvm.functions.Function6;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MsgrQuicksnapArchiveGridViewModel$loadQuicksnapArchives$1$1 extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * invoke fills these before invokeSuspend reads them: L$0 holds the archives, L$1 the cursor
     * and L$2 the group source, while Z$0 and Z$1 hold the loading and syncing flags.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public boolean Z$0;
    public boolean Z$1;
    public int label;

    public MsgrQuicksnapArchiveGridViewModel$loadQuicksnapArchives$1$1(Continuation completion) {
        // The 6 given to super is the arity, counting the five values plus the continuation.
        super(6, completion);
    }

    @Override
    public Object invoke(Object archives, Object loading, Object syncing, Object cursor, Object groupSource, Object completion) {
        boolean isLoading = CommonHelpers.unboxBoolean(loading);
        boolean isSyncing = CommonHelpers.unboxBoolean(syncing);
        Continuation continuation = (Continuation) completion;
        // Each call gets its own instance, so concurrent or repeated invocations never share the
        // captured values.
        MsgrQuicksnapArchiveGridViewModel$loadQuicksnapArchives$1$1 lambda = new MsgrQuicksnapArchiveGridViewModel$loadQuicksnapArchives$1$1(continuation);
        lambda.L$0 = archives;
        lambda.Z$0 = isLoading;
        lambda.Z$1 = isSyncing;
        lambda.L$1 = cursor;
        lambda.L$2 = groupSource;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List archives = (List) L$0;
        boolean isLoading = Z$0;
        boolean isSyncing = Z$1;
        String cursor = (String) L$1;
        ArchiveGroupSource groupSource = (ArchiveGroupSource) L$2;
        // The body has no suspension point, so label 0 is the only valid state and any other label
        // means an illegal resume.
        if (label != 0) {
            throw RuntimeHelpers.createIllegalState();
        }
        ResultUnwrapper2.throwOnFailure(result);
        // archives and groupSource must be non-null, but cursor may be null and is copied
        // unchecked.
        Checks.checkNotNull(archives);
        Checks.checkNotNullValue(groupSource);
        ArchiveLoadResult loadResult = new ArchiveLoadResult();
        loadResult.archives = archives;
        loadResult.loading = isLoading;
        loadResult.syncing = isSyncing;
        loadResult.cursor = cursor;
        loadResult.groupSource = groupSource;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return loadResult;
    }
}
