/*
 * Holds a WarningSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class WarningViewModel implements ViewModel2 {
	public WarningSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
