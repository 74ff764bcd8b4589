/*
 * The controller of a carousel or list that a component keeps in its state; BindingConfig and
 * DispatcherPair carry it beside the binder of the items it shows.
 */
package app.messaging;

public class CarouselController {
}
