/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder35 {
	public Placeholder35() {}

	public Placeholder35(int i) {}
}
