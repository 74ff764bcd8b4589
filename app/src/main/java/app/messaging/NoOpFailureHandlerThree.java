/*
 * Failure listener that silently discards every throwable; DEFAULT is a shared stateless instance.
 */
package app.messaging;

public final class NoOpFailureHandlerThree implements ErrorListener3 {
	public static final NoOpFailureHandlerThree DEFAULT = new NoOpFailureHandlerThree();

	@Override
	public final void onFailure(Throwable throwable) {
	}
}
