/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder16 {
	public Placeholder16() {}

	public Placeholder16(int i) {}
}
