/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder23 {
	public Placeholder23() {}

	public Placeholder23(int i) {}
}
