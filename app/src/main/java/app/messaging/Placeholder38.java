/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder38 {
	public Placeholder38() {}

	public Placeholder38(int i) {}
}
