/*
 * The content of a carousel section, as a CarouselSectionViewModel holds it
 * (CarouselViewModelFactory builds the view model for such content).
 */
package app.messaging;

public interface CarouselSectionContent extends ThreadFlags {
}
