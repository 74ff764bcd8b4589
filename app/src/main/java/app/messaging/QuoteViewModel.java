/*
 * Holds a QuoteSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class QuoteViewModel implements ViewModel2 {
    public QuoteSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
