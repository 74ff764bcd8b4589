/*
 * Classifies a failure as retryable or not. API and GraphQL errors are retryable unless their code
 * is in a fixed deny set. HTTP responses are judged by status range, I/O failures are always
 * retryable, and anything else is not.
 */
package app.messaging;

import com.facebook.http.protocol.ApiErrorResult;

import java.io.IOException;
import java.util.Set;

import org.apache.http.client.HttpResponseException;

public final class RetryableErrorChecker {
    /**
     * These are API error codes, not HTTP statuses; 500 to 509 here only block retries of API
     * errors carrying those codes.
     */
    public static final Set nonRetryableErrorCodes = SetFactory2.createSetFromArray(new Integer[]{ThreadSettingsHelpers.getDefaultInt(), 23, 230, 368, 500, 501, 502, 503, 504, 505, 506, 507, 508, 509, 554});

    public RetryableErrorChecker() {
    }

    public static final boolean isRetryableError(Throwable th) {
        int i;
        Set set;
        if (th instanceof ApiErrorException) {
            i = ((ApiErrorException) th).error.apiErrorCode;
            set = nonRetryableErrorCodes;
        } else if (th instanceof GraphQlApiException) {
            ApiErrorResult apiError = ((GraphQlApiException) th).getApiError();
            // Throws if a GraphQL exception carries no API error, instead of treating it as
            // retryable.
            Preconditions2.assertNotNull(apiError);
            set = nonRetryableErrorCodes;
            i = apiError.getErrorCode();
        } else {
            int statusCode;
            if (th instanceof HttpResponseException) {
                statusCode = ((HttpResponseException) th).getStatusCode();
                // Worked examples: 302 gives true (below 400), 404 gives false, and 503 gives
                // true.
                if (statusCode >= 400) {
                    return statusCode >= 500;
                } else {
                    return true;
                }
            } else if (th instanceof IOException) {
                // This is checked after HttpResponseException, which is itself an IOException
                // subtype, so HTTP errors never reach this branch.
                return true;
            } else {
                return false;
            }
        }
        return !BooleanUtils2.containsInt(set, i);
    }

    public RetryableErrorChecker(int i) {
    }
}
