/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder30 {
	public Placeholder30() {}

	public Placeholder30(int i) {}
}
