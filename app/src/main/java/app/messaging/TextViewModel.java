/*
 * Holds a TextSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class TextViewModel implements ViewModel2 {
    public TextSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
