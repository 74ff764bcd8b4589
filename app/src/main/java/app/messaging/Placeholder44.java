/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder44 {
	public Placeholder44() {}

	public Placeholder44(int i) {}
}
