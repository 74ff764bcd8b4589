/*
 * Holds a MediaGridSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class MediaGridViewModel implements ViewModel2 {
    public MediaGridSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
