/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder26 {
	public Placeholder26() {}

	public Placeholder26(int i) {}
}
