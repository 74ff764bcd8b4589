/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder43 {
	public Placeholder43() {}

	public Placeholder43(int i) {}
}
