/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder20 {
	public Placeholder20() {}

	public Placeholder20(int i) {}
}
