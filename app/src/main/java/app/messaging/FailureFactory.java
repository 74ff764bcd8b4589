/*
 * An immutable ErrorResult built from an error code and message, plus static helpers that wrap one
 * in a MutationResult for the mutation processors. The constructor's last argument becomes title()
 * and the error code is returned as subtitle(), while isVisible is fixed at false. failure returns
 * the wrapped result; reportFailure passes it to a callback instead.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class FailureFactory implements ErrorResult {
    public final String details;
    public final String failure;
    public final String errorCode;
    public final String errorMessage;
    public final boolean dismissible;
    public final boolean retryable;

    /**
     * Only errorCode is checked for null; the message, details and title may be null and are
     * returned as given.
     */
    public FailureFactory(String errorCode, String errorMessage, boolean dismissible, boolean retryable, String details, String title) {
        Preconditions2.checkNotNull(errorCode);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.dismissible = dismissible;
        this.details = details;
        this.failure = title;
        this.retryable = retryable;
    }

    @Override // app.messaging.ErrorResult
    public String title() {
        return this.failure;
    }

    @Override // app.messaging.ErrorResult
    public String subtitle() {
        return this.errorCode;
    }

    @Override // app.messaging.ErrorResult
    public boolean isVisible() {
        return false;
    }

    @Override // app.messaging.ErrorResult
    public boolean isDismissible() {
        return this.dismissible;
    }

    @Override // app.messaging.ErrorResult
    public String details() {
        return this.details;
    }

    @Override // app.messaging.ErrorResult
    public boolean isRetryable() {
        return this.retryable;
    }

    @Override // app.messaging.ErrorResult
    public String getMessage() {
        return this.errorMessage;
    }

    @NeverInline
    public static MutationResult failure(String errorCode, String errorMessage) {
        return new MutationResult(new FailureFactory(errorCode, errorMessage, false, false, null, null), false);
    }

    /**
     * One flag sets dismissible, retryable and the MutationResult flag together. The result goes to
     * onResult before this method returns.
     */
    public static void reportFailure(String errorCode, String errorMessage, Function1 onResult, boolean flag) {
        function1Invoke(onResult, new MutationResult(new FailureFactory(errorCode, errorMessage, flag, flag, null, null), flag));
    }

    /**
     * onResult runs synchronously, so any exception it throws reaches reportFailure's caller.
     */
    private static void function1Invoke(Function1 onResult, MutationResult result) {
        onResult.invoke(result);
    }
}
