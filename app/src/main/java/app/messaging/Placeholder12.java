/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder12 {
	public Placeholder12() {}

	public Placeholder12(int i) {}
}
