package app.messaging;

/**
 * Takes a primitive int code plus a Throwable. As a single method it is lambda-compatible.
 */
public interface ErrorListener8
{
    void onError(int code, Throwable error);
}
