/*
 * Suspending lambda of three values and a continuation that evaluates Muse eligibility for the
 * captured user session. Each invoke call builds a fresh instance holding the int and two
 * booleans, then runs invokeSuspend. That method fetches a task executor and the quick performance
 * logger, and passes them with the values to MessengerMuseEligibility.evaluate. It returns either
 * the suspension marker or evaluate's result unchanged.
 */
package com.facebook.messaging.hatchkit.setup.entrystatus;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.PerfLoggerHolder3;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator4;
import app.messaging.SharedUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TaskExecutor2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.setup.eligibility.MessengerMuseEligibility;
import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MessengerMuseEntryStatusStore$1 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final FbUserSession $fbUserSession;
    public int label;
    public int I$0;
    public boolean Z$0;
    public boolean Z$1;

    @NeverInline
    public MessengerMuseEntryStatusStore$1(FbUserSession fbUserSession, Continuation continuation) {
        super(4, continuation);
        this.$fbUserSession = fbUserSession;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument is unboxed to an int and the next two to booleans; the fourth must be
        // the caller's continuation.
        int i = CollectionFactory.asInt(obj);
        boolean asBoolean3 = CollectionFactory.asBoolean(obj2);
        boolean asBoolean4 = CollectionFactory.asBoolean(obj3);
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps concurrent invocations from sharing the I$0, Z$0 and Z$1
        // fields.
        MessengerMuseEntryStatusStore$1 messengerMuseEntryStatusStore$1 = new MessengerMuseEntryStatusStore$1(this.$fbUserSession, continuation);
        messengerMuseEntryStatusStore$1.I$0 = i;
        messengerMuseEntryStatusStore$1.Z$0 = asBoolean3;
        messengerMuseEntryStatusStore$1.Z$1 = asBoolean4;
        return messengerMuseEntryStatusStore$1.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Label 0 starts the evaluation; label 1 is the resume after evaluate suspended, where the
     * delivered result is returned as it is.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.I$0;
        boolean z = this.Z$0;
        boolean z2 = this.Z$1;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        if (i2 == 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            MessengerMuseEligibility messengerMuseEligibility = MessengerMuseEligibility.INSTANCE;
            FbUserSession fbUserSession = this.$fbUserSession;
            this.I$0 = i;
            this.Z$0 = z;
            this.Z$1 = z2;
            this.label = 1;
            // The service is looked up from the user session with the key 65630.
            TaskExecutor2 taskExecutor = ServiceLocator4.getService(fbUserSession, 65630);
            QuickPerformanceLogger quickPerformanceLogger = SharedUtils.getQuickPerformanceLogger();
            // Fails here if no performance logger is available, before evaluate is reached.
            Preconditions2.checkNotNull(quickPerformanceLogger);
            PerfLoggerHolder3 perfLoggerHolder = new PerfLoggerHolder3(0);
            perfLoggerHolder.perfLogger = quickPerformanceLogger;
            // A write to a volatile field, which publishes the holder's perfLogger store before
            // the holder is handed on.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Enum evaluate = messengerMuseEligibility.evaluate(taskExecutor, perfLoggerHolder, this, i, z, z2);
            // If evaluate suspended, the marker is passed up and this lambda is later resumed at
            // label 1 with the real value.
            return evaluate == coroutineSingletons ? coroutineSingletons : evaluate;
        }
        if (i2 != 1) {
            throw CoroutineUtils.illegalState();
        }
        ResultUnwrapper2.throwOnFailure(obj);
        return obj;
    }
}
