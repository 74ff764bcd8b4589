/*
 * Holds the current selection in an observable state cell seeded from the constructor and rewrites
 * it through two operations: selectItem moves a known item to the front, and keepSingleSelection
 * trims the list to one entry. selectionState wraps the same cell for observers, so every rewrite
 * is visible through it.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SelectionController2 implements SelectionControl {
    public final ArrayList selectedItems;
    public final StringMapHolder deps;
    public final MutableStateHolder selectionFlow;
    public final MutableStateFlow selectionState;
    public Function0 onDismiss;
    public Dismissable2 sheet;

    public SelectionController2(StringMapHolder deps, SelectionSnapshot2 initialSelection) {
        this.deps = deps;
        this.selectionFlow = DrawableFactory.createStateFlow(initialSelection);
        this.selectionState = ThreadSettingsHelpers.createWrapper(this.selectionFlow);
        this.selectedItems = CollectionFactory.newArrayList();
    }

    /**
     * Ids that are not keys of deps.map are ignored. When the id already heads the list, the same
     * snapshot is published again; otherwise prependItem builds a new list with the item first.
     */
    @Override
    public final void selectItem( final String itemId) {
        if (this.deps.map.containsKey(new SelectionItem2(itemId))) {
            MutableStateHolder selectionFlow = this.selectionFlow;
            SelectionSnapshot2 currentState = (SelectionSnapshot2) selectionFlow.getValue();
            List selectedItems = currentState.items;
            if (!itemId.equals(((SelectionItem2) ListUtils.firstElement(selectedItems)).itemId)) {
                ArrayList arrayList = ListUtils.prependItem(new SelectionItem2(itemId), selectedItems);
                currentState = new SelectionSnapshot2(arrayList);
            }
            UiFactory.invokeBinder(selectionFlow, currentState);
        }
    }

    /**
     * A list of exactly one item is published again unchanged; any other size collapses to a
     * single SelectionItem2 for the id that firstOf returns.
     */
    @Override
    public final void keepSingleSelection() {
        MutableStateHolder selectionFlow = this.selectionFlow;
        SelectionSnapshot2 currentState = (SelectionSnapshot2) selectionFlow.getValue();
        List selectedItems = currentState.items;
        if (selectedItems.size() != 1) {
            String keptId = ((SelectionItem2) ListUtils.firstOf(selectedItems)).itemId;
            List singleItem = Collections.singletonList(new SelectionItem2(keptId));
            currentState = new SelectionSnapshot2(singleItem);
        }
        StateCellBase.update(null, currentState, (StateCellBase) selectionFlow);
    }
}
