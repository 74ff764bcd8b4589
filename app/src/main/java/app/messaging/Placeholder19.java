/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder19 {
	public Placeholder19() {}

	public Placeholder19(int i) {}
}
