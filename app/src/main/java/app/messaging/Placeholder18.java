/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder18 {
	public Placeholder18() {}

	public Placeholder18(int i) {}
}
