package app.messaging;

/**
 * A Throwable also covers Errors, which the Exception in SuccessFailureCallback does not.
 */
public interface FailureCallback3
{
    void onSuccess();
    void onFailure(Throwable error);
}
