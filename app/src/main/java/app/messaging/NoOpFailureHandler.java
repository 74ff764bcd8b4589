/*
 * Failure listener that silently discards every throwable; DEFAULT is a shared stateless instance.
 */
package app.messaging;

public final class NoOpFailureHandler implements ErrorListener3 {
	public static final NoOpFailureHandler DEFAULT = new NoOpFailureHandler();

	@Override
	public final void onFailure(Throwable throwable) {
	}
}
