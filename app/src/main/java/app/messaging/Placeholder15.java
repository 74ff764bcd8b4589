/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder15 {
	public Placeholder15() {}

	public Placeholder15(int i) {}
}
