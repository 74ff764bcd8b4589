/*
 * Holds a LinkSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class LinkViewModel implements ViewModel2 {
    public LinkSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
