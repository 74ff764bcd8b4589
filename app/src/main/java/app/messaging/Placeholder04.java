/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder04 {
	public Placeholder04() {}

	public Placeholder04(int i) {}
}
