/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder37 {
	public Placeholder37() {}

	public Placeholder37(int i) {}
}
