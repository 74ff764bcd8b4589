/*
 * Reports an outcome as boxed success flag, boxed type and Throwable, or a text message.
 */
package app.messaging;

public interface ResultMessageCallback {
    void onResult(Boolean success,Integer type,Throwable throwable);
    void onMessage(String message);
}
