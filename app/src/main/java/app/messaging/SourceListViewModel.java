/*
 * Holds a CalendarWidgetSectionContent in a public field; shouldShow always returns false, as the
 * content has no renderable part.
 */
package app.messaging;

public final class SourceListViewModel implements ViewModel2 {
    public CalendarWidgetSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
