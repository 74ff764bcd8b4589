/*
 * Coroutine body that writes one boolean preference through UserPrefsBoolRepository.upsertBoolPref
 * and then reports the result through one of two callbacks. The repository, key, value and both
 * callbacks are captured in fields, and label records whether the upsert has already been started.
 * When the upsert suspends, invokeSuspend is called again with label 1 and the upsert result, and
 * that result decides between onSuccess and onFailure.
 */
package com.facebook.userprefs.msys.repo;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.Logger4;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserPrefsBoolRepository$writeBoolPref$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onSuccess;
    public final Function1 $onFailure;
    public final UserPrefsBoolRepository this$0;
    public final String $key;
    public final boolean $value;
    public int label;

    public UserPrefsBoolRepository$writeBoolPref$1(UserPrefsBoolRepository repository, String key, Continuation continuation, Function0 function0, Function1 function1, boolean value) {
        super(2, continuation);
        this.this$0 = repository;
        this.$key = key;
        this.$value = value;
        this.$onSuccess = function0;
        this.$onFailure = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function0 function0 = this.$onSuccess;
        Function1 function1 = this.$onFailure;
        return new UserPrefsBoolRepository$writeBoolPref$1(this.this$0, this.$key, continuation, function0, function1, this.$value);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs the body with Unit as the incoming result, on the object returned by
        // CoroutineUtils.createLambda.
        return ((UserPrefsBoolRepository$writeBoolPref$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 is the first run, label 1 resumes after the upsert suspended
        if (i == 0) {
            // A failure passed in on the first run is thrown here, outside the try, so it skips
            // onFailure.
            ResultUnwrapper2.throwOnFailure(obj);
        } else if (i != 1) {
            throw CoroutineUtils.unexpectedState();
        }
        try {
            if (i == 0) {
                UserPrefsBoolRepository repository = this.this$0;
                String str = this.$key;
                boolean bl = this.$value;
                // Label must become 1 before the call, because a suspended upsert resumes this
                // method and only label 1 avoids starting a second upsert.
                this.label = 1;
                if (UserPrefsBoolRepository.upsertBoolPref(repository, str, this, bl) == suspended) {
                    return suspended;
                }
            } else {
                // Rethrows a failed upsert result so that the catch below routes it to onFailure.
                ResultUnwrapper2.throwOnFailure(obj);
            }
            this.$onSuccess.invoke();
        } catch (Exception exception) {
            Logger4.logError("UserPrefsBoolRepository", "writeBoolPref: failed", exception);
            this.$onFailure.invoke(exception);
        }
        return Unit.INSTANCE;
    }
}
