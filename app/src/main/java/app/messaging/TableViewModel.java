/*
 * Holds a TableSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class TableViewModel implements ViewModel2 {
    public TableSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
