/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder22 {
	public Placeholder22() {}

	public Placeholder22(int i) {}
}
