/*
 * Holds a ButtonRowSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class ButtonRowViewModel implements ViewModel2 {
    public ButtonRowSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
