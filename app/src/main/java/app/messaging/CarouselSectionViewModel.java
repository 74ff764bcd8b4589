/*
 * Holds a CarouselSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class CarouselSectionViewModel implements ViewModel2 {
    public CarouselSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
