/*
 * Coroutine body that writes one string preference through
 * UserPrefsStringRepository.upsertStringPref and reports the result through onSuccess or
 * onFailure. The repository, key, value and callbacks are captured in fields. label separates the
 * first run from the resume that follows a suspended upsert, and on that resume the delivered
 * result picks the callback.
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

public final class UserPrefsStringRepository$writeStringPref$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onSuccess;
    public final Function1 $onFailure;
    public final UserPrefsStringRepository this$0;
    public final String $key;
    public final String $value;
    public int label;

    public UserPrefsStringRepository$writeStringPref$1(UserPrefsStringRepository repository, String key, String value, Continuation continuation, Function0 function0, Function1 function1) {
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
        return new UserPrefsStringRepository$writeStringPref$1(this.this$0, this.$key, this.$value, continuation, function0, function1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Starts the body with Unit as the incoming result, on the instance returned by
        // CoroutineUtils.createLambda.
        return ((UserPrefsStringRepository$writeStringPref$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 is the first run, label 1 resumes after the upsert suspended
        if (i == 0) {
            // A failure handed to the first run is thrown outside the try, so onFailure is not
            // called for it.
            ResultUnwrapper2.throwOnFailure(obj);
        } else if (i != 1) {
            throw CoroutineUtils.unexpectedState();
        }
        try {
            if (i == 0) {
                UserPrefsStringRepository repository = this.this$0;
                String str = this.$key;
                String str2 = this.$value;
                // Set to 1 before the call so that a resume after suspension takes the else branch
                // and does not repeat the upsert.
                this.label = 1;
                if (UserPrefsStringRepository.upsertStringPref(repository, str, str2, this) == suspended) {
                    return suspended;
                }
            } else {
                // A failed upsert is rethrown here and then turned into an onFailure call by the
                // catch.
                ResultUnwrapper2.throwOnFailure(obj);
            }
            this.$onSuccess.invoke();
        } catch (Exception exception) {
            Logger4.logError("UserPrefsStringRepository", "writeStringPref: failed", exception);
            this.$onFailure.invoke(exception);
        }
        return Unit.INSTANCE;
    }
}
