/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder11 {
	public Placeholder11() {}

	public Placeholder11(int i) {}
}
