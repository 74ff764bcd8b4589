/*
 * Declares one callback for a UserTextHolder result and another for a Throwable.
 */
package app.messaging;

public interface ResultCallback13 {
	void onResultReceived(UserTextHolder userTextHolder);

	void onFailure(Throwable throwable);
}
