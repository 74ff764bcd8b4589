/*
 * Empty final class; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class Placeholder41 {
	public Placeholder41() {}

	public Placeholder41(int i) {}
}
