/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder34 {
	public Placeholder34() {}

	public Placeholder34(int i) {}
}
