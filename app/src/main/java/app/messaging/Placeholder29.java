/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder29 {
	public Placeholder29() {}

	public Placeholder29(int i) {}
}
