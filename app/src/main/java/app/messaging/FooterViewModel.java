/*
 * Holds a FooterSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class FooterViewModel implements ViewModel2 {
    public FooterSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
