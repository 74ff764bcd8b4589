/*
 * Holds a HeaderSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class HeaderViewModel implements ViewModel2 {
    public HeaderSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
