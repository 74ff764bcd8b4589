/*
 * Reports success with no data, or failure with its Exception.
 */
package app.messaging;

public interface SuccessFailureCallback
{
    void onSuccess();
    void onFailure(Exception error);
}
