/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder06 {
	public Placeholder06() {}

	public Placeholder06(int i) {}
}
