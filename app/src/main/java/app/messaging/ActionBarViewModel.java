/*
 * Holds an ActionBarSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class ActionBarViewModel implements ViewModel2 {
	public ActionBarSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
