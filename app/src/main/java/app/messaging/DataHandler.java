/*
 * The handler a transport session's callbacks get for incoming data: the session it reports to and
 * the kind of dispatch that it stands for.
 */
package app.messaging;

public final class DataHandler {
	public final Object receiver;
	public final int kind;

	public DataHandler(Object receiver, int kind) {
		this.receiver = receiver;
		this.kind = kind;
	}
}
