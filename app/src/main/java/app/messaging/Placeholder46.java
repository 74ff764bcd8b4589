/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder46 {
	public Placeholder46() {}

	public Placeholder46(int i) {}
}
