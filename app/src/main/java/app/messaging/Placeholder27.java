/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder27 {
	public Placeholder27() {}

	public Placeholder27(int i) {}
}
