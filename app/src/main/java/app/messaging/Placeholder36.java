/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder36 {
	public Placeholder36() {}

	public Placeholder36(int i) {}
}
