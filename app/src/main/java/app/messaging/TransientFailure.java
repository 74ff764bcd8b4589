/*
 * ErrorResult of a transient GraphQL failure: the error code is its subtitle, the description its
 * title and the summary its details. It shows unless the error is silent, and it may be tried
 * again while it is transient.
 */
package app.messaging;

public final class TransientFailure implements ErrorResult {
    public String errorCode;
    public String message;
    public boolean flag;
    public String summary;
    public String description;
    public boolean isSilent;
    public boolean isTransient;

    @Override // app.messaging.ErrorResult
    public String title() {
        return this.description;
    }

    @Override // app.messaging.ErrorResult
    public String subtitle() {
        return this.errorCode;
    }

    @Override // app.messaging.ErrorResult
    public boolean isVisible() {
        return !this.isSilent;
    }

    @Override // app.messaging.ErrorResult
    public boolean isDismissible() {
        return this.flag;
    }

    @Override // app.messaging.ErrorResult
    public String details() {
        return this.summary;
    }

    @Override // app.messaging.ErrorResult
    public boolean isRetryable() {
        return this.isTransient;
    }

    @Override // app.messaging.ErrorResult
    public String getMessage() {
        return this.message;
    }
}
