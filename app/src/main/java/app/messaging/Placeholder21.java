/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder21 {
	public Placeholder21() {}

	public Placeholder21(int i) {}
}
