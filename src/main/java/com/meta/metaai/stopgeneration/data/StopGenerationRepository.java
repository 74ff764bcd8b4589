/*
 * Sends a stop-generation mutation built from four string arguments and reports the outcome, as a
 * suspending call written as an explicit state machine over a ServiceSuspendContinuation. On a
 * fresh call it checks the first two arguments, puts all four into the mutation's param set and
 * awaits the request through graphQlClient; on resume it takes the stored value. A ConsentFailure
 * is reported as an analytics error event and yields CollectionFactory.emptyResult(), while any
 * other result returns true.
 */
package com.meta.metaai.stopgeneration.data;

import app.messaging.AnalyticsEvent;
import app.messaging.AnalyticsKey;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineQueryAwaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.ConsentFailure;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphResult;
import app.messaging.LazyMode;
import app.messaging.MetaAiMutationFactory;
import app.messaging.MetaAiStopGenerationMutation;
import app.messaging.Preconditions2;
import app.messaging.ResultUtils;
import app.messaging.GraphQlRequest;
import app.messaging.ServiceSuspendContinuation;
import app.messaging.StringTable13;
import app.messaging.StringTable5;
import app.messaging.TitleProvider;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class StopGenerationRepository {

    /**
     * Must be set before stopGeneration runs; it is read only on a fresh call.
     */
    public GraphQlExecutor graphQlClient;
    public TitleProvider dependency;

    public final Object stopGeneration(String str, String str2, String str3, String str4, Continuation continuation) {
        ServiceSuspendContinuation serviceSuspendContinuation;
        int flags;
        // Reuse the caller's continuation when it belongs to this call and is being resumed
        if (continuation instanceof ServiceSuspendContinuation
                && (serviceSuspendContinuation = (ServiceSuspendContinuation) continuation).kind == 15
                && ((flags = serviceSuspendContinuation.resultFlags) & Integer.MIN_VALUE) != 0) {
            // Clears the sign bit set on the resume path, leaving the plain state label that is
            // read below.
            serviceSuspendContinuation.resultFlags = flags - Integer.MIN_VALUE;
        } else {
            // A new continuation tagged with kind 15 wraps the caller's, so only continuations
            // with that tag are reused above.
            serviceSuspendContinuation = new ServiceSuspendContinuation(this, continuation, 15);
        }
        Object result = serviceSuspendContinuation.storedResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = serviceSuspendContinuation.resultFlags;
        // State 1 means the mutation has already been awaited and its value is in storedResult;
        // any other nonzero state is rejected.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            // A failed await is rethrown here instead of reaching the GraphResult cast.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MetaAiStopGenerationMutation metaAiStopGenerationMutation = MetaAiMutationFactory.create();
            // Only str and str2 go through checkNotBlank; str3 and str4 are set without any check.
            Preconditions2.checkNotBlank(str);
            GraphQlQueryParamSet graphQlQueryParamSet = metaAiStopGenerationMutation.paramSet;
            graphQlQueryParamSet.A06(StringTable5.lookupString(735), str);
            Preconditions2.checkNotBlank(str2);
            // str2 is sent under two keys, the looked-up name and "message_id_string".
            graphQlQueryParamSet.A06(StringTable13.getStringByIndex(1431), str2);
            graphQlQueryParamSet.A06("message_id_string", str2);
            graphQlQueryParamSet.A06("surface", str3);
            graphQlQueryParamSet.A06("mode", str4);
            GraphQlRequest orCreateMutation = MetaAiStopGenerationMutation.getOrCreateMutation(metaAiStopGenerationMutation);
            orCreateMutation.timeout = 0L;
            orCreateMutation.setDelay(0L);
            GraphQlExecutor graphQlExecutor = this.graphQlClient;
            // The saved slots are cleared and the state is set to 1 before awaiting, so a resume
            // skips building and sending the request again.
            serviceSuspendContinuation.savedArg1 = null;
            serviceSuspendContinuation.savedArg2 = null;
            serviceSuspendContinuation.savedArg3 = null;
            serviceSuspendContinuation.savedArg4 = null;
            serviceSuspendContinuation.savedArg5 = null;
            serviceSuspendContinuation.resultFlags = 1;
            result = CoroutineQueryAwaiter.awaitQueryResultDefault(graphQlExecutor, orCreateMutation, serviceSuspendContinuation);
            // When the await suspends, the marker goes up and the result handling runs later, on
            // resume.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GraphResult graphResultAwaitQueryResultDefault = (GraphResult) result;
        // Only ConsentFailure counts as an error here; every other GraphResult falls through to
        // true.
        if (graphResultAwaitQueryResultDefault instanceof ConsentFailure) {
            String message = ((Throwable) ((ConsentFailure) graphResultAwaitQueryResultDefault).error).getMessage();
            // A null error message becomes an empty string, so the analytics event always gets a
            // string value.
            if (message == null) {
                message = "";
            }
            Integer num = LazyMode.CATEGORY_ERROR;
            Integer num2 = LazyMode.SEVERITY_ERROR;
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(0);
            analyticsEvent.eventType = LazyMode.EVENT_ERROR_TYPE;
            analyticsEvent.source = LazyMode.EVENT_SOURCE_STOP_GENERATION;
            analyticsEvent.category = num;
            analyticsEvent.severity = num2;
            analyticsEvent.put(AnalyticsKey.ErrorMessage, message);
            // The error is reported and not rethrown, so the caller sees emptyResult() rather than
            // an exception.
            analyticsEvent.send();
            return CollectionFactory.emptyResult();
        }
        // Reached for any non-consent result, returned as a boxed Boolean.
        return true;
    }
}
