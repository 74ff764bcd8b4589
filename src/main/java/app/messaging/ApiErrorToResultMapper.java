/*
 * Converts a failure into a PaymentNetworkException tagged with AppTag.APP_FACEBOOK. A
 * GraphQlApiException supplies its API error code, title, user message and attempt counts. Any
 * other Throwable, or null, which fails the instanceof test, becomes a generic exception with code
 * -1 and empty text.
 */
package app.messaging;

import com.facebook.http.protocol.ApiErrorResult;
import com.google.common.base.Function;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiErrorToResultMapper implements Function<Object, Object> {
    public static final ApiErrorToResultMapper INSTANCE = new ApiErrorToResultMapper();

    @Override
    public Object apply(Object obj) {
        Throwable cause = (Throwable) obj;
        AppTag appTag = AppTag.APP_FACEBOOK;
        if (cause instanceof GraphQlApiException) {
            ApiErrorResult apiErrorResult = ((GraphQlApiException) cause).result;
            int errorCode = apiErrorResult.getErrorCode();
            String errorTitle = apiErrorResult.mErrorUserTitle;
            String errorUserMessage = apiErrorResult.getErrorUserMessage();
            String errorAdditionalInfo = apiErrorResult.getErrorAdditionalInfo();
            // The constructor gets empty strings for a missing title or message, while the title
            // and userMessage fields keep the raw values, which can be null.
            String title = errorTitle == null ? "" : errorTitle;
            String str = errorUserMessage != null ? errorUserMessage : "";
            PaymentNetworkException exception = new PaymentNetworkException(errorCode, title, str);
            exception.appTag = appTag;
            exception.title = errorTitle;
            exception.userMessage = errorUserMessage;
            // One remaining attempt is the default, and it stays when there is no additional info
            // or when that info fails to parse as JSON.
            exception.attemptsRemaining = 1;
            if (errorAdditionalInfo != null) {
                try {
                    JSONObject additionalInfoJson = CoroutineUtils.parseJsonObject(errorAdditionalInfo);
                    // optInt falls back when a key is missing, so absent keys give 0 attempts done
                    // and 1 remaining.
                    exception.attemptsDone = additionalInfoJson.optInt("attempts_done", 0);
                    exception.attemptsRemaining = additionalInfoJson.optInt(StringTable3.lookupString(45), 1);
                } catch (JSONException jSONException) {
                    // malformed extra data keeps the default attempt counts
                }
            }
            return exception;
        }
        PaymentNetworkException exception2 = new PaymentNetworkException(-1, "", "");
        exception2.appTag = appTag;
        exception2.title = null;
        exception2.userMessage = null;
        exception2.attemptsRemaining = 1;
        return exception2;
    }
}
