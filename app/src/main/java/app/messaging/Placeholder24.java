/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder24 {
	public Placeholder24() {}

	public Placeholder24(int i) {}
}
