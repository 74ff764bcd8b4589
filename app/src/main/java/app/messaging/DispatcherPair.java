/*
 * Immutable pair joining a component binder with a carousel controller; note that the constructor
 * takes the binder first.
 */
package app.messaging;

public final class DispatcherPair {
    public final CarouselController listModel;
    public final ComponentBinder dispatcher;

    public DispatcherPair(ComponentBinder componentBinder, CarouselController listModel) {
        this.listModel = listModel;
        this.dispatcher = componentBinder;
    }
}
