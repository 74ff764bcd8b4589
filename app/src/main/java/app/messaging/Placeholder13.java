/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder13 {
	public Placeholder13() {}

	public Placeholder13(int i) {}
}
