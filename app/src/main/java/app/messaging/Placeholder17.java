/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder17 {
	public Placeholder17() {}

	public Placeholder17(int i) {}
}
