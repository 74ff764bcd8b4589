/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder51 {
	public Placeholder51() {}

	public Placeholder51(int i) {}
}
