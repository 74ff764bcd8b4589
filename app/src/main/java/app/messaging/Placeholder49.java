/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder49 {
	public Placeholder49() {}

	public Placeholder49(int i) {}
}
