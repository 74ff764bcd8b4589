/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder08 {
	public Placeholder08() {}

	public Placeholder08(int i) {}
}
