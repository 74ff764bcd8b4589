/*
 * Holds a ListSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class CarouselViewModel implements ViewModel2 {
    public ListSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
