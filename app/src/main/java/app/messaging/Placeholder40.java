/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder40 {
	public Placeholder40() {}

	public Placeholder40(int i) {}
}
