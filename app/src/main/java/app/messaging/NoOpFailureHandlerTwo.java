/*
 * Failure listener that silently discards every throwable; DEFAULT is a shared stateless instance.
 */
package app.messaging;

public final class NoOpFailureHandlerTwo implements ErrorListener3 {
	public static final NoOpFailureHandlerTwo DEFAULT = new NoOpFailureHandlerTwo();

	@Override
	public final void onFailure(Throwable throwable) {
	}
}
