/*
 * Holds a carousel controller, an item binder and a no-argument factory function as one immutable
 * bundle, stored exactly as passed.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class BindingConfig {
    public final Function0 factory;
    public final CarouselController dispatcher;
    public final ItemBinder binder;

    public BindingConfig(CarouselController carouselController, ItemBinder itemBinder, Function0 function0) {
        this.factory = function0;
        this.dispatcher = carouselController;
        this.binder = itemBinder;
    }
}
