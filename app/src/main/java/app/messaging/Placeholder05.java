/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder05 {
	public Placeholder05() {}

	public Placeholder05(int i) {}
}
