/*
 * Writes one integer user preference, given as a long, first through a GraphQL upsert mutation and
 * then through a mailbox-side write, using an explicit suspend state machine.
 * IntUpsertContinuation holds the step in label (0 at start, 1 after GraphQL, 2 after the
 * mailbox), the key in savedString, the value in savedLong and the resume value in result. Before
 * starting asynchronous work, each step stores the next label and what the later step needs, and
 * it returns the suspended marker if that work is still pending. A GraphQL failure is rethrown on
 * resume, so the mailbox write is skipped.
 */
package com.facebook.userprefs.msys.repo;

import app.messaging.CancellableTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.Preconditions2;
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
import app.messaging.IntPrefGraphQlWriter;
import app.messaging.IntPrefMailboxWriter;
import app.messaging.IntUpsertContinuation;
import app.messaging.ListenerWrapper;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxCallbackLong;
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

public final class UserPrefsIntRepository {
    public FbUserSession userSession;
    /**
     * Resolved to the IntPrefGraphQlWriter that supplies the session and executor for the
     * mutation.
     */
    public ServiceLocator graphQlProvider;
    /**
     * Resolved to the IntPrefMailboxWriter whose session selects the MailboxFeature for the second
     * write.
     */
    public ServiceLocator mailboxFeatureProvider;

    /**
     * Returns Unit when both writes finish without suspending and the suspended marker while
     * either is pending, and throws any failure the resumed result carries.
     */
    public static final Object upsertIntPref(UserPrefsIntRepository repository, String key, Continuation continuation, long value) {

        String savedKey = key;
        IntUpsertContinuation intUpsertContinuation;
        // Reuse the caller's continuation when it is being resumed, otherwise start a new one
        if ((continuation instanceof IntUpsertContinuation)
            && ((IntUpsertContinuation) continuation).typeId == 4) {
            intUpsertContinuation = (IntUpsertContinuation) continuation;
            // A set sign bit means this continuation is being resumed. Subtracting
            // Integer.MIN_VALUE recovers the step, so Integer.MIN_VALUE + 2 becomes 2.
            if ((intUpsertContinuation.label & Integer.MIN_VALUE) != 0) {
                intUpsertContinuation.label -= Integer.MIN_VALUE;
            } else {
                intUpsertContinuation = new IntUpsertContinuation(repository, continuation, 4);
            }
        } else {
            intUpsertContinuation = new IntUpsertContinuation(repository, continuation, 4);
        }
        Object result = intUpsertContinuation.result;
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = intUpsertContinuation.label;

        if (label == 0) {
            ResultUnwrapper2.throwOnFailure(result);

            IntPrefGraphQlWriter graphQlHolder = (IntPrefGraphQlWriter) ServiceLocator.get(repository.graphQlProvider);
            // Saved before the request so that a resume at label 1 can restore the key and value
            // the locals no longer hold.
            intUpsertContinuation.savedString = key;
            intUpsertContinuation.savedLong = value;
            intUpsertContinuation.label = 1;
            PendingResult deferred = ContinuationFactory.createDeferred(intUpsertContinuation, 1);
            GraphQlQueryParamSet set = ThreadViewHelper.newQueryParamSet();
            // The long is sent as its decimal string in int_value, so 42L becomes "42", while
            // bool_value and string_value stay null.
            String stringValue = String.valueOf(value);
            Preconditions2.checkValue(key, 0);
            GraphQlInput input = ThreadViewHelper.createInitializedRecord(
                GraphQlCallInput.inputFactory,
                key,
                "user_pref_key"
            );
            GraphQlInput.putInput(input, null, "bool_value");
            GraphQlInput.putInput(input, stringValue, "int_value");
            MessengerUtils.setGraphQlInput(input, set, null, "string_value");
            GraphQlRequest request = GraphQlRequestFactory.create(
                set,
                new GraphQlRequestDescriptor(
                    UpsertUserPrefsMutationResponse.class,
                    "MessengerUpsertUserPrefsMutation",
                    null,
                    null,
                    "fbandroid",
                    -10431373,
                    0,
                    2299224236L,
                    2299224236L,
                    false,
                    true
                )
            );
            GraphQlExecutor executor = GraphQlUtil.getInjectedIndexed(graphQlHolder.userSession, 65630);
            ResponseCallback callback = new ResponseCallback(deferred, 25);
            executor.execute(
                new ResultHandler(deferred, 42),
                callback,
                request,
                graphQlHolder.executor
            );
            // A result that is already available skips suspension and continues straight to the
            // mailbox step with the original arguments.
            if (deferred.await() == suspendState) {
                return suspendState;
            }
        } else if (label == 1) {
            value = intUpsertContinuation.savedLong;
            savedKey = (String) intUpsertContinuation.savedString;
            // A failed mutation result is rethrown here, so the mailbox write never starts after a
            // GraphQL error.
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            if (label != 2) {
                throw CoroutineUtils.unexpectedState();
            }
            // Label 2 only surfaces the mailbox outcome; no work remains after it.
            ResultUnwrapper2.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        IntPrefMailboxWriter mailboxFeatureHolder = (IntPrefMailboxWriter) ServiceLocator.get(repository.mailboxFeatureProvider);
        // The key is cleared from the continuation because label 2 never reads it. The local
        // savedKey still feeds the mailbox callback.
        intUpsertContinuation.savedString = null;
        intUpsertContinuation.savedLong = value;
        intUpsertContinuation.label = 2;
        PendingResult deferred2 = ContinuationFactory.createDeferred(intUpsertContinuation, 1);
        MailboxFeature mailboxFeature = MessagingUtils.getMailboxFeature(mailboxFeatureHolder.userSession, 114741);
        // The listener wraps deferred2, linking the mailbox future to the await below.
        ListenerWrapper listener = new ListenerWrapper(deferred2, 17);
        MailboxApiHandle api = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.createFuture(api, listener);
        // The callback carries the key and the long value for the mailbox write.
        RuntimeHelpers.cancelIfNotDoneWith(
            future,
            api,
            new MailboxCallbackLong(mailboxFeature, future, savedKey, 12, value),
            false
        );
        if (deferred2.await() == suspendState) {
            return suspendState;
        }
        return Unit.INSTANCE;
    }
}
