/*
 * Routes a JSON request string to the handler registered for its action and returns that handler's
 * result string, or an error string built from a RequestError. Parsing, the gatekeeper check,
 * header and action validation, and handler lookup happen in that order. Each failure reports to
 * the tracer and ends the logger with a reason before returning. A found handler returns a Future,
 * which is awaited with a bounded timeout, and execution errors, timeouts, interruption and bad
 * JSON are mapped to error results instead of being thrown.
 */
package app.messaging;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class StellaRequestDispatcher {

    public ImmutableMap handlers;
    public FeatureGatekeeperId featureGate;

    public String dispatch(
            Context context,
            FbUserSession userSession,
            RequestEventLogger logger,
            RequestTracer tracer,
            String input) {
        String result;

        try {
            JSONObject json = CoroutineUtils.parseJson(input);
            // getString throws JSONException when action is missing, and the outer catch turns
            // that into UNKNOWN_ERROR. Header and payload are optional and come back null when
            // absent.
            String action = json.getString("action");
            JSONObject header = json.optJSONObject("header");
            JSONObject payload = json.optJSONObject("payload");

            logger.addAnnotation("action", action);

            // The gatekeeper is checked before the header, so a disabled feature reports
            // FEATURE_NOT_ENABLED even for an otherwise invalid request.
            if (!MobileConfigProvider.getGatekeepers().isEnabled(featureGate)) {
                String label = RequestErrorType.FEATURE_NOT_ENABLED.label;
                RequestTracer.reportLabels(tracer, label, RequestErrorType.GATEKEEPER_CHECK.label, true);
                logger.endWithFailure("feature_not_enabled");
                result = OperationOutcome.error(RequestError.FEATURE_NOT_ENABLED);
            } else {
                if (header != null && !TextUtils.isEmpty(action)) {
                    Future futureResult;
                    try {
                        // An action name with no matching RequestAction constant throws
                        // IllegalArgumentException, which is caught below as UNSUPPORTED_ACTION.
                        // An IllegalArgumentException thrown by handleRequest itself lands in the
                        // same catch.
                        RequestAction operation = RequestAction.valueOf(action);
                        OperationOutcome outcome = (OperationOutcome) this.handlers.get(operation);
                        if (outcome == null) {
                            tracer.reportError(RequestErrorType.HANDLER_NOT_FOUND, action, true);
                            logger.endWithFailure("unsupported_action");
                            return OperationOutcome.error(RequestError.UNSUPPORTED_ACTION);
                        }
                        futureResult = outcome.handleRequest(
                                context, operation, header, payload, tracer, logger, userSession);
                    } catch (IllegalArgumentException illegalArgument) {
                        tracer.reportError(RequestErrorType.UNKNOWN_ACTION, illegalArgument.getMessage(), true);
                        logger.endWithFailure("unsupported_action");
                        return OperationOutcome.error(RequestError.UNSUPPORTED_ACTION);
                    }
                    // The wait defaults to 15000 ms, and a positive await_e2e_share_status_ms in
                    // the payload replaces it. A value of 0, a negative value or an absent key
                    // (optInt gives 0) keeps the default, while 5000 waits five seconds.
                    int awaitMs = 15000;
                    if (payload != null) {
                        int configured = payload.optInt("await_e2e_share_status_ms");
                        if (configured > 0) {
                            awaitMs = configured;
                        }
                    }
                    return (String) futureResult.get((long) awaitMs, TimeUnit.MILLISECONDS);
                }

                String label = RequestErrorType.INVALID_REQUEST.label;
                RequestTracer.reportLabels(tracer, label, label, true);
                logger.endWithFailure("invalid_request");
                result = OperationOutcome.error(RequestError.INVALID_REQUEST);
            }
            return result;
        } catch (ExecutionException exception) {
            Logger4.error("StellaRequestDispatcher", "Operation execution failed", exception);
            String error = exception.getMessage();
            tracer.reportError(RequestErrorType.OPERATION_FAILED, error, true);
            logger.endWithError("failed_action", false);
            // The exception message is compared with each RequestError's message, and the first
            // equal one is returned, so a handler can surface a specific error through its failed
            // future. No match gives UNKNOWN_ERROR.
            for (RequestError candidate : (RequestError[]) RequestError.ALL.toArray(new RequestError[0])) {
                if (Preconditions2.areEqual(candidate.message, error)) {
                    return OperationOutcome.error(candidate);
                }
            }
            return OperationOutcome.error(RequestError.UNKNOWN_ERROR);
        } catch (JSONException | InterruptedException error) {
            Logger4.error("StellaRequestDispatcher", "Operation failed", error);
            tracer.reportError(RequestErrorType.OPERATION_FAILED, error.getMessage(), true);
            logger.endWithError("failed_action", false);
            return OperationOutcome.error(RequestError.UNKNOWN_ERROR);
        } catch (TimeoutException error) {
            Logger4.error("StellaRequestDispatcher", "Operation timed out", error);
            tracer.reportError(RequestErrorType.OPERATION_TIMEOUT, error.getMessage(), true);
            logger.endWithError("timeout", false);
            return OperationOutcome.error(RequestError.TIMEOUT);
        }
    }
}
