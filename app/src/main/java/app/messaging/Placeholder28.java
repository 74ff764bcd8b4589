/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder28 {
	public Placeholder28() {}

	public Placeholder28(int i) {}
}
