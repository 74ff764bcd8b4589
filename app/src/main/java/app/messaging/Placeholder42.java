/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder42 {
	public Placeholder42() {}

	public Placeholder42(int i) {}
}
