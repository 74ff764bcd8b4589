/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder01 {
	public Placeholder01() {}

	public Placeholder01(int i) {}
}
