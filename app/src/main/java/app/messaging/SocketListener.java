/*
 * Declares socket-style callbacks for a String message, plus open and close signals.
 */
package app.messaging;

public interface SocketListener {
	void onMessage(String message);
	void onOpen();
	void onClose();
}
