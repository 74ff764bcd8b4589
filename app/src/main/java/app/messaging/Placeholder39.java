/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder39 {
	public Placeholder39() {}

	public Placeholder39(int i) {}
}
