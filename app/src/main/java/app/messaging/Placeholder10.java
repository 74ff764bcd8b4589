/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder10 {
	public Placeholder10() {}

	public Placeholder10(int i) {}
}
