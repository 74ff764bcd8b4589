/*
 * Translates one message into a target dialect through a GraphQL query and turns the response into
 * a TranslationResult or an exception. fetchTranslation is a suspend function whose state lives in
 * a RepositoryCallContinuation2 of kind 17. State 0 builds the query with message_id,
 * target_dialect and thread_id, creates the request future for userSession and awaits it; state 1
 * resumes after that await. A missing response or missing data throws. A success returns the text
 * and dialect, either of which may be null. A failure throws a generic exception when no error
 * object is present, and otherwise a TranslationException built from the error's summary and
 * description.
 */
package com.facebook.messaging.translation.asyncrequest.repo.remote;

import app.messaging.CallInputRecord;
import app.messaging.CollectionUtils2;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.GraphQlEmptyArgs;
import app.messaging.GraphQlRequestFactory;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers2;
import app.messaging.MessengerTranslateResponse;
import app.messaging.MessengerUtils;
import app.messaging.RepositoryCallContinuation2;
import app.messaging.RequestExecutor;
import app.messaging.ResultUtils;
import app.messaging.ResultWrapper;
import app.messaging.ThreadSettingsHelpers;
import app.messaging.ThreadViewHelper;
import app.messaging.TranslationData;
import app.messaging.TranslationError;
import app.messaging.TranslationException;
import app.messaging.TranslationResponse;
import app.messaging.TranslationResult;
import app.messaging.UiHelpers;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

import redex.$StoreFenceHelper;

public final class TranslateMessageInThreadRemoteDataSource {

    /**
     * Passed with the built query when the request future is created.
     */
    public FbUserSession userSession;

    public final Object fetchTranslation(String threadId, String messageId, String targetDialect, Continuation continuation) {
        RepositoryCallContinuation2 callContinuation;
        int label;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof RepositoryCallContinuation2 && (callContinuation = (RepositoryCallContinuation2) continuation).kind == 17 && ((label = callContinuation.label) & Integer.MIN_VALUE) != 0) {
            // The high bit of label marks a resume; subtracting MIN_VALUE recovers the stored
            // state. The kind == 17 test keeps other continuations from being reused.
            callContinuation.label = label - Integer.MIN_VALUE;
        } else {
            callContinuation = new RepositoryCallContinuation2(this, continuation, 17);
        }
        Object result = callContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = callContinuation.label;
        TranslationData responseData = null;
        if (state != 0) {
            if (state != 1) {
                // Only states 0 and 1 exist; any other value is an invalid state.
                throw CoroutineErrors.illegalState();
            }
            // Resumed after the await: a failed request is rethrown here before the response is
            // read.
            ResultUtils.throwOnFailure(result);
        } else {
            GraphQlQueryParamSet queryParams = ThreadSettingsHelpers.createQueryParamSet(result);
            MessagingHelpers2.checkParameters(1, messageId, targetDialect, threadId);
            // message_id creates the input record, target_dialect is added to it, and thread_id is
            // then set together with the query parameters.
            CallInputRecord input = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, messageId, "message_id");
            CallInputRecord.addInput(input, targetDialect, "target_dialect");
            MessengerUtils.setGraphQlInput(input, queryParams, threadId, "thread_id");
            // The request names the MessengerTranslateMessageInThreadQuery operation and uses
            // MessengerTranslateResponse as its response type; the numeric and boolean arguments
            // are passed as they stand.
            SettableFuture future = UiHelpers.createSettableFuture(ThreadViewHelper.buildQueryResult(queryParams,
                    new GraphQlRequestFactory(MessengerTranslateResponse.class, "MessengerTranslateMessageInThreadQuery", null, "fbandroid", GraphQlEmptyArgs.EMPTY, -2116431138, 0,
                    2292781578L, 2292781578L, false, true)), this.userSession);
            RepositoryCallContinuation2.resetLocals(callContinuation, 1);
            result = RequestExecutor.await(future, callContinuation);
            // Suspended: the marker is returned, and the resume comes back through the state-1
            // branch with the request's result.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The unwrapped response may be null, and a present response may still carry null data.
        TranslationResponse response = (TranslationResponse) ResultWrapper.unwrap(result);
        if (response != null) {
            responseData = response.getResponseData();
        }
        // A null response and a response without data both end here with the same exception.
        if (responseData == null) {
            Logger4.warn("TranslateMessageInThreadRemoteDataSource", "execute: query returned null response");
            throw CollectionUtils2.createException("Query returned null response");
        }
        // On success, text and dialect are copied unchecked, so either may be null; the repository
        // then skips the mailbox write.
        if (responseData.isSuccess()) {
            String text = responseData.getText();
            String dialect = responseData.getDialect();
            TranslationResult translationResult = new TranslationResult();
            translationResult.text = text;
            translationResult.dialect = dialect;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return translationResult;
        }
        // success=false: whether an error object is present decides which exception is thrown.
        TranslationError error = responseData.getError();
        if (error == null) {
            Logger4.warn("TranslateMessageInThreadRemoteDataSource", "execute: query returned success=false");
            throw CollectionUtils2.createException("Query returned success=false");
        }
        Logger4.warn("TranslateMessageInThreadRemoteDataSource", "execute: query returned user-visible error");
        String errorSummary = error.getErrorSummary();
        String errorDescription = error.getErrorDescription();
        // The description falls back to the summary and then to "". For example, summary "X" with
        // a null description gives "X" for both; a null summary with a null description gives a
        // null summary and "".
        if (errorDescription == null) {
            errorDescription = error.getErrorSummary();
            if (errorDescription == null) {
                errorDescription = "";
            }
        }
        throw new TranslationException(errorSummary, errorDescription);
    }
}
