/*
 * A text attribute (font, size, colour, weight) read from a span, with a flag that is true when
 * nothing could be read.
 */
package app.messaging;

public final class ResolvedValue {
	public final Object value;
	public final boolean unresolved;

	public ResolvedValue(Object value, boolean unresolved) {
		this.value = value;
		this.unresolved = unresolved;
	}
}
