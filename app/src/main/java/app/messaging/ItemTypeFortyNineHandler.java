/*
 * Thread item handler that registers type 49 when bound and filters on that same type in handle.
 * listener must be set before a type 49 item arrives, or handle throws NullPointerException.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

// Forwards items of type 49 to the listener.
public final class ItemTypeFortyNineHandler implements ThreadItemHandler {
    public Function1 listener;

    @Override
    public void bind(ItemTypeRegistry registry) {
        Preconditions.checkNotNullParameter(registry);
        registry.register(49);
    }

    @Override
    public void handle(ThreadItem item) {
        Preconditions.checkNotNullParameter(item);
        if (item.getItemType() == 49) {
            listener.invoke(item);
        }
    }
}
