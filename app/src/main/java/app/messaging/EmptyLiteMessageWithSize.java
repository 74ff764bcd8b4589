/*
 * Declares another stateless OffsetTable subtype with two empty constructors.
 */
package app.messaging;

public final class EmptyLiteMessageWithSize extends OffsetTable {
	public EmptyLiteMessageWithSize() {}

	public EmptyLiteMessageWithSize(int i) {}
}
