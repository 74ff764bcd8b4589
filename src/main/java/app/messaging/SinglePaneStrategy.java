/*
 * Builds a fresh single-pane scene on every call from the first entry of the list, with no caching
 * and no use of the stack argument; the int constructor argument is ignored.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SinglePaneStrategy implements ItemFactory3 {

    public SinglePaneStrategy(int i) {
    }

    public SinglePaneStrategy() {
    }

    @Override // app.messaging.ItemFactory3
    public Painter2 createItem(NavStack stack, List list) {
        Object obj = ((Effect) ListUtils.firstOf(list)).key;
        Effect entry = (Effect) ListUtils.firstOf(list);
        // previousEntries is a copy of the whole list, while entries holds only that first entry.
        List copyOf = ListUtils.copyOf(list);
        Drawer scene = new Drawer();
        scene.key = obj;
        scene.entry = entry;
        scene.previousEntries = copyOf;
        scene.entries = Collections.singletonList(entry);
        scene.transition = ComposableHelpers.composableLambda(SelectionOps.of(scene, 26), -322904035);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return scene;
    }
}
