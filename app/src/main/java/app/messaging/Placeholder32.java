/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder32 {
	public Placeholder32() {}

	public Placeholder32(int i) {}
}
