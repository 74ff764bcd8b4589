/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder03 {
	public Placeholder03() {}

	public Placeholder03(int i) {}
}
