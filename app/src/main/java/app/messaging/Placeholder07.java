/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder07 {
	public Placeholder07() {}

	public Placeholder07(int i) {}
}
