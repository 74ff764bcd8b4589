/*
 * Writes one boolean user preference in two steps inside a hand-built suspend function: first a
 * GraphQL upsert mutation, then a mailbox-side write through a MailboxFeature.
 * BoolUpsertContinuation carries state between the steps. resumeFlags holds the step (0 at start,
 * 1 after the GraphQL call, 2 after the mailbox call), savedRefA and savedFlag hold the key and
 * value across a suspension, and resumeValue holds the result delivered on resume. A failed
 * GraphQL result is rethrown before the mailbox step, so the mailbox write runs only after the
 * mutation succeeds.
 */
package com.facebook.userprefs.msys.repo;

import app.messaging.CancellableTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.Preconditions2;
import app.messaging.BoolPrefGraphQlWriter;
import app.messaging.BoolPrefMailboxWriter;
import app.messaging.BoolUpsertContinuation;
import app.messaging.ContinuationFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlInput;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlUtil;
import app.messaging.ThreadViewHelper;
import app.messaging.ListenerWrapper;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxCallbackBool;
import app.messaging.MessagingUtils;
import app.messaging.MessengerUtils;
import app.messaging.PendingResult;
import app.messaging.ResponseCallback;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultHandler;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator;
import app.messaging.UpsertUserPrefsMutationResponse;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import kotlin.Unit;

public final class UserPrefsBoolRepository {
    /**
     * Resolved to the BoolPrefGraphQlWriter that supplies the session and executor for the
     * mutation step.
     */
    public ServiceLocator graphQlProvider;
    public FbUserSession userSession;
    /**
     * Resolved to the BoolPrefMailboxWriter whose session selects the MailboxFeature for the
     * second step.
     */
    public ServiceLocator mailboxFeatureProvider;

    public static final Object upsertBoolPref(UserPrefsBoolRepository repository, String key, Continuation continuation, boolean value) {
        BoolUpsertContinuation boolContinuation;
        boolean savedBoolean = value;
        String savedKey = key;

        // Reuse the caller's continuation when it is being resumed, otherwise start a new one
        if ((continuation instanceof BoolUpsertContinuation)
            && ((BoolUpsertContinuation) continuation).typeId == 7) {
            boolContinuation = (BoolUpsertContinuation) continuation;
            // The sign bit marks a continuation that is being resumed into this function.
            // Subtracting Integer.MIN_VALUE clears it and leaves the step, so 0x80000001 becomes
            // 1. When the bit is clear, the caller's continuation is wrapped in a new one instead.
            if ((boolContinuation.resumeFlags & Integer.MIN_VALUE) != 0)
                boolContinuation.resumeFlags -= Integer.MIN_VALUE;
            else
                boolContinuation = new BoolUpsertContinuation(repository, continuation, 7);
        } else {
            boolContinuation = new BoolUpsertContinuation(repository, continuation, 7);
        }
        Object result = boolContinuation.resumeValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int flags = boolContinuation.resumeFlags;
        if (flags == 0) {
            ResultUnwrapper2.throwOnFailure(result);
            BoolPrefGraphQlWriter holder = (BoolPrefGraphQlWriter) ServiceLocator.get(repository.graphQlProvider);
            BoolPrefGraphQlWriter executor = holder;

            boolContinuation.savedRefA = key;
            boolContinuation.savedFlag = value;
            // Key, value and the next step are stored before the request starts, because a resume
            // reads them from the continuation and not from the arguments.
            boolContinuation.resumeFlags = 1;

            PendingResult deferred = ContinuationFactory.createDeferred(boolContinuation, 1);

            GraphQlQueryParamSet set = ThreadViewHelper.newQueryParamSet();
            Boolean boxedVal = savedBoolean;
            Preconditions2.checkValue(key, 0);

            // The input sets bool_value and leaves int_value and string_value null, the same
            // mutation shape the int and string repositories fill differently.
            GraphQlInput builder = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, key, "user_pref_key");
            GraphQlInput.putInput(builder, boxedVal, "bool_value");
            GraphQlInput.putInput(builder, null, "int_value");
            MessengerUtils.setGraphQlInput(builder, set, null, "string_value");

            GraphQlRequest request = GraphQlRequestFactory.create(
                set,
                new GraphQlRequestDescriptor(UpsertUserPrefsMutationResponse.class, "MessengerUpsertUserPrefsMutation", null, null, "fbandroid", -10431373, 0, 2299224236L, 2299224236L, false, true)
            );

            GraphQlExecutor injectedIndexed = GraphQlUtil.getInjectedIndexed(executor.userSession, 65630);

            ResponseCallback callback = new ResponseCallback(deferred, 24);

            injectedIndexed.execute(new ResultHandler(deferred, 41), callback, request, executor.executor);

            // If the deferred is still pending, the suspended marker is returned. Otherwise
            // execution falls through to the mailbox step with the local key and value still equal
            // to the arguments.
            if (deferred.await() == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (flags == 1) {

            savedBoolean = boolContinuation.savedFlag;
            savedKey = (String) boolContinuation.savedRefA;
            // Rethrows a failed mutation result, which ends the call before the mailbox write.
            ResultUnwrapper2.throwOnFailure(result);
        } else if (flags == 2) {

            ResultUnwrapper2.throwOnFailure(result);
            // Step 2 means the mailbox write has already run; only its failure, if any, remains to
            // surface.
            return Unit.INSTANCE;
        } else {
            throw CoroutineUtils.unexpectedState();
        }
        BoolPrefMailboxWriter service = (BoolPrefMailboxWriter) ServiceLocator.get(repository.mailboxFeatureProvider);

        BoolPrefMailboxWriter mailboxHolder = service;
        // The key is dropped from the continuation because the step 2 branch reads only the
        // result. The local savedKey still reaches the mailbox callback below.
        boolContinuation.savedRefA = null;
        boolContinuation.savedFlag = savedBoolean;
        boolContinuation.resumeFlags = 2;
        PendingResult deferred = ContinuationFactory.createDeferred(boolContinuation, 1);

        MailboxFeature feature = MessagingUtils.getMailboxFeature(
            mailboxHolder.userSession,
            114742
        );

        // The listener wraps the new deferred, linking the mailbox future to the await at the end.
        ListenerWrapper listener = new ListenerWrapper(deferred, 16);
        MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.createFuture(handle, listener);
        // The mailbox callback carries the key and the boolean for the write.
        RuntimeHelpers.cancelIfNotDoneWith(
            future,
            handle,
            new MailboxCallbackBool(feature, future, savedKey, 5, savedBoolean),
            false
        );

        if (deferred.await() == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
