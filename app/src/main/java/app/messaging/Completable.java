/*
 * Takes a ResultCallback through onResult and returns nothing.
 */
package app.messaging;

public interface Completable {
    void onResult(ResultCallback callback);
}
