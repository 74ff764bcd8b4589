/*
 * Holds a NoteSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class NoteViewModel implements ViewModel2 {
	public NoteSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
