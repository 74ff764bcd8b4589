/*
 * Holds a ListItemsSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class ListViewModel implements ViewModel2 {
    public ListItemsSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
