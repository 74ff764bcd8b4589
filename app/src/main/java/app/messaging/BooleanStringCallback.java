/*
 * Reports a success flag together with a string value in one call.
 */
package app.messaging;

public interface BooleanStringCallback
{
    void onResult(boolean success, String value);
}
