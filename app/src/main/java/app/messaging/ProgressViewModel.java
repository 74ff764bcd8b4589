/*
 * Holds a ProgressSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class ProgressViewModel implements ViewModel2 {
    public ProgressSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
