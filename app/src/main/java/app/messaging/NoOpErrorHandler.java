/*
 * Shared failure listener whose onFailure discards every reported throwable.
 */
package app.messaging;

public final class NoOpErrorHandler implements ErrorListener3 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    @Override
    public void onFailure(Throwable th) {
    }
}
