/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder31 {
	public Placeholder31() {}

	public Placeholder31(int i) {}
}
