/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder48 {
	public Placeholder48() {}

	public Placeholder48(int i) {}
}
