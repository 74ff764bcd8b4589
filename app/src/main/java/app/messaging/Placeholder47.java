/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder47 {
	public Placeholder47() {}

	public Placeholder47(int i) {}
}
