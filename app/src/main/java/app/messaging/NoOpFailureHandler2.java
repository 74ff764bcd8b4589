/*
 * A second shared failure listener that ignores each throwable it receives.
 */
package app.messaging;

public final class NoOpFailureHandler2 implements ErrorListener3 {
    public static final NoOpFailureHandler2 INSTANCE = new NoOpFailureHandler2();

    @Override
    public void onFailure(Throwable th) {
    }
}
