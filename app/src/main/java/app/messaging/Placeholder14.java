/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder14 {
	public Placeholder14() {}

	public Placeholder14(int i) {}
}
