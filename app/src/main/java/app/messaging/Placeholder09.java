/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder09 {
	public Placeholder09() {}

	public Placeholder09(int i) {}
}
