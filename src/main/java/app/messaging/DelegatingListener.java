/*
 * A ComponentFactory that forwards both creation calls to a wrapped HeaderComponentFactory,
 * dropping arguments the delegate does not take. It also stores the Refresher2 passed to its
 * constructor.
 */
package app.messaging;

public final class DelegatingListener implements ComponentFactory {
    public final HeaderComponentFactory delegate;
    public final Refresher2 listener;

    @Override
    public Component2 create(ComponentContext componentContext, Object obj, Object obj1) {
        return this.delegate.create(componentContext, obj);
    }

    public DelegatingListener(HeaderComponentFactory headerComponentFactory, Refresher2 refresher) {
        this.delegate = headerComponentFactory;
        this.listener = refresher;
    }

    @Override
    public Component2 createComponent(ComponentContext componentContext, Object obj) {
        return this.delegate.createComponent(componentContext);
    }
}
