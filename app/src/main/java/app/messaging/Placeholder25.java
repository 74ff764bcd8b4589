/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder25 {
	public Placeholder25() {}

	public Placeholder25(int i) {}
}
