/*
 * Writes one string user preference in two steps, a GraphQL upsert mutation and then a
 * mailbox-side write, as a suspend function driven by StringUpsertContinuation. The continuation's
 * label holds the step (0 at start, 1 after the mutation, 2 after the mailbox write). savedValue1
 * and savedValue2 keep the key and value across the first suspension, and savedValue3 carries the
 * value delivered on resume. A failed mutation is rethrown on resume, so the mailbox write follows
 * only a successful mutation.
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
import app.messaging.ListenerWrapper;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxSessionCallback;
import app.messaging.MessagingUtils;
import app.messaging.MessengerUtils;
import app.messaging.PendingResult;
import app.messaging.ResponseCallback;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultHandler;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator;
import app.messaging.StringPrefGraphQlWriter;
import app.messaging.StringPrefMailboxWriter;
import app.messaging.StringUpsertContinuation;
import app.messaging.UpsertUserPrefsMutationResponse;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import kotlin.Unit;

public final class UserPrefsStringRepository {
    /**
     * Resolved to the StringPrefGraphQlWriter that supplies the session and executor for the
     * mutation.
     */
    public ServiceLocator graphQlProvider;
    public FbUserSession userSession;
    /**
     * Resolved to the StringPrefMailboxWriter whose session selects the MailboxFeature for the
     * second step.
     */
    public ServiceLocator mailboxFeatureProvider;

    public static final Object upsertStringPref(UserPrefsStringRepository repo, String key, String value, Continuation continuation) {
        StringUpsertContinuation stringContinuation;
        String savedKey = key;

        // Reuse the caller's continuation when it is being resumed, otherwise start a new one
        if (continuation instanceof StringUpsertContinuation) {
            stringContinuation = (StringUpsertContinuation) continuation;
            // A StringUpsertContinuation is reused only when its typeId is 25 and its sign bit is
            // set. Subtracting Integer.MIN_VALUE then leaves the step, so Integer.MIN_VALUE + 1
            // becomes 1.
            if (stringContinuation.typeId == 25) {
                if ((stringContinuation.label & Integer.MIN_VALUE) != 0) stringContinuation.label -= Integer.MIN_VALUE;
                else stringContinuation = new StringUpsertContinuation(repo, continuation, 25);
            } else {
                stringContinuation = new StringUpsertContinuation(repo, continuation, 25);
            }
        } else {
            stringContinuation = new StringUpsertContinuation(repo, continuation, 25);
        }
        // The value delivered on resume; the step branches below check it for failure before going
        // on.
        Object result = stringContinuation.savedValue3;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelFromF = stringContinuation.label;

        if (labelFromF == 0) {
            ResultUnwrapper2.throwOnFailure(result);
            StringPrefGraphQlWriter graphQlService = (StringPrefGraphQlWriter) ServiceLocator.get(repo.graphQlProvider);
            StringPrefGraphQlWriter graphQlHolder = graphQlService;

            // Key, value and the next label are stored before the request, because a resume at
            // label 1 restores them from here.
            stringContinuation.savedValue1 = key; stringContinuation.savedValue2 = value; stringContinuation.label = 1;
            PendingResult deferred = ContinuationFactory.createDeferred(stringContinuation, 1);

            GraphQlQueryParamSet set = ThreadViewHelper.newQueryParamSet();
            Preconditions2.checkValue(key, 0);
            GraphQlInput input = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, key, "user_pref_key");
            GraphQlInput.putInput(input, null, "bool_value");
            GraphQlInput.putInput(input, null, "int_value");
            // Only string_value carries the value, while bool_value and int_value stay null in the
            // shared upsert mutation.
            MessengerUtils.setGraphQlInput(input, set, value, "string_value");
            GraphQlRequest req = GraphQlRequestFactory.create(set, new GraphQlRequestDescriptor(
                    UpsertUserPrefsMutationResponse.class, "MessengerUpsertUserPrefsMutation",
                    null, null, "fbandroid", -10431373, 0, 2299224236L, 2299224236L, false, true));

            GraphQlExecutor executor = GraphQlUtil.getInjectedIndexed(graphQlHolder.userSession, 65630);
            ResponseCallback callback = new ResponseCallback(deferred, 26);
            executor.execute(new ResultHandler(deferred, 43), callback, req, graphQlHolder.executor);

            // A pending mutation returns the suspended marker. An immediate result falls through
            // to the mailbox step with the arguments unchanged.
            if (deferred.await() == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (labelFromF == 1) {
            value = (String) stringContinuation.savedValue2;
            savedKey = (String) stringContinuation.savedValue1;
            // Rethrows a failed mutation, so the mailbox write is skipped.
            ResultUnwrapper2.throwOnFailure(result);
        } else if (labelFromF == 2) {
            ResultUnwrapper2.throwOnFailure(result);
            // Label 2 means the mailbox write already ran; only its failure can still surface.
            return Unit.INSTANCE;
        } else throw CoroutineUtils.unexpectedState();

        StringPrefMailboxWriter mailboxService = (StringPrefMailboxWriter) ServiceLocator.get(repo.mailboxFeatureProvider);
        StringPrefMailboxWriter mailboxHolder = mailboxService;
        // Step 2 is passed here to match the labelFromF == 2 branch that handles the mailbox
        // result.
        StringUpsertContinuation.resetState(stringContinuation, 2);
        PendingResult deferred2 = ContinuationFactory.createDeferred(stringContinuation, 1);
        MailboxFeature feature = MessagingUtils.getMailboxFeature(mailboxHolder.userSession, 114743);
        ListenerWrapper listener = new ListenerWrapper(deferred2, 18);
        MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.createFuture(handle, listener);
        // Key and value reach the mailbox callback from the locals, which hold either the
        // arguments or the values restored at label 1.
        RuntimeHelpers.cancelIfNotDoneWith(future, handle, new MailboxSessionCallback(feature, future, savedKey, value, 6), false);

        // Returns the suspended marker while the mailbox write is pending, otherwise Unit.
        if (deferred2.await() == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
