package app.messaging;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards item filtering to a lazily created StickerPresence, but only once a gate admits an
 * item. Before that, components pass through unchanged. getSource and getSourceObject both expose
 * the click-handler source given at construction.
 */
public final class ThreadSectionItem implements StickerPresence {
    public final ClickHandlerType source;
    public final MessageFilter2 gate;
    public final LazyValue delegate;

    public ThreadSectionItem(ClickHandlerType source, MessageFilter2 gate, LazyValue delegate) {
        this.source = source;
        this.gate = gate;
        this.delegate = delegate;
    }

    @Override
    public Component filterItems(Component component, ComponentContext7 context,
                                 ActionParams actionParams, ItemKey itemKey,
                                 List list, int layoutStyle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(itemKey, "itemKey");
        Intrinsics.checkNotNullParameter(list, "list");

        // The delegate is only created once the gate lets an item through
        if (!delegate.isInitialized() && !gate.test(itemKey, layoutStyle)) {
            return component;
        }
        return ((StickerPresence) delegate.getValue())
                .filterItems(component, context, actionParams, itemKey, list, layoutStyle);
    }

    @Override
    public ClickHandlerType getSource() {
        return source;
    }

    @Override
    public Object getSourceObject() {
        return source;
    }
}
