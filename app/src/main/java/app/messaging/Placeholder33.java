/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder33 {
	public Placeholder33() {}

	public Placeholder33(int i) {}
}
