/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder02 {
	public Placeholder02() {}

	public Placeholder02(int i) {}
}
