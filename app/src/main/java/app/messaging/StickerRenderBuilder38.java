/*
 * Builder that collects child components into its spec's children list and returns that same spec
 * after the builder-state check.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

public final class StickerRenderBuilder38 extends ComponentBuilder4 {
    public ComponentContext context;
    public StickerRenderSpec38 spec;

    public StickerRenderBuilder38(Component2 component, ComponentContext componentContext, int i) {
        super(component, componentContext, i);
    }

    @Override
    public final Component2 build() {
        checkBuilderState();
        return this.spec;
    }

    /**
     * Null children are skipped and the rest are appended in call order. The empty-list test
     * compares by identity, so any other list already on spec is mutated in place.
     */
    public final void addChild(Component2 component) {
        if (component != null) {
            StickerRenderSpec38 stickerRenderSpec38 = this.spec;
            List list = stickerRenderSpec38.children;
            // The shared empty list is immutable; swap in a fresh list before the first add.
            if (list == Collections.EMPTY_LIST) {
                list = CollectionFactory.newArrayList();
                stickerRenderSpec38.children = list;
            }
            list.add(component);
        }
    }
}
