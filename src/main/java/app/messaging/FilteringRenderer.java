/*
 * Decorator that reports its delegate's renderer type and forwards createComponent to that
 * delegate only when the shared thread item filter accepts the item at the given index.
 */
package app.messaging;

import java.util.List;

public final class FilteringRenderer implements Renderer {
    public Renderer delegate;

    @Override
    public RendererType getRendererType() {
        return this.delegate.getRendererType();
    }

    @Override
    public Component2 createComponent(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        RuntimeHelpers.checkNonNullArgs(componentContext2, bidiWrapper, componentContextRef);
        Preconditions2.checkNotEmpty(list);
        // A rejected item yields null, and the delegate is never called for it.
        if (!ThreadItemFilterImpl.INSTANCE.matches(componentContextRef, i)) {
            return null;
        }
        return this.delegate.createComponent(componentContext2, bidiWrapper, componentContextRef, list, i);
    }
}
