/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder50 {
	public Placeholder50() {}

	public Placeholder50(int i) {}
}
