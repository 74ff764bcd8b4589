/*
 * Declares a stateless OffsetTable subtype whose constructors do nothing.
 */
package app.messaging;

public final class EmptyLiteMessage extends OffsetTable {
	public EmptyLiteMessage() {}

	public EmptyLiteMessage(int i) {}
}
