/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder45 {
	public Placeholder45() {}

	public Placeholder45(int i) {}
}
