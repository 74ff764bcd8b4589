/*
 * A plain mutable ErrorResult: each interface method returns the public field of the same meaning,
 * so callers set the fields directly and nothing is checked or defaulted. Unlike FailureFactory,
 * isVisible reads a field instead of always answering false.
 */
package app.messaging;

public final class ErrorResult9 implements ErrorResult {

    public String details;

    public boolean dismissible;

    public String message;

    public boolean retryable;

    public String subtitle;

    public String title;

    public boolean visible;

    @Override // app.messaging.ErrorResult
    public String title() {
        return this.title;
    }

    @Override // app.messaging.ErrorResult
    public String subtitle() {
        return this.subtitle;
    }

    @Override // app.messaging.ErrorResult
    public boolean isVisible() {
        return this.visible;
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
        return this.message;
    }
}
