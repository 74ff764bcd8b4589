/*
 * Keeps a list of selectable items alongside a map of their ids, hands out ids from an atomic
 * counter, and runs optional callbacks for drop checks and removals. getItems sorts the list once,
 * on its first call, using a comparator built from the given selectable, and after that returns
 * the same live list unsorted. canDrop asks the predicate when one is set and allows the drop
 * otherwise. remove acts only on nodes whose id is in activeIds, dropping the node from both
 * structures before onRemoved is called with its id.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function6;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputTracker implements Predicate2 {

    public static final FieldAdapter KEY = FieldInfo.of(SaverDispatcher.create(3), 78);

    public final List items = CollectionFactory.newList();
    public final ChangeMap activeIds = ComposeHelpers.createDefaultChangeMap();
    public AtomicLong nextId;
    public Function1 onChanged;
    public Function1 onSelected;
    public Function1 onRemoved;
    public Function0 onReset;
    public Function6 predicate;
    public Function4 callback;
    public final MutableState anchorsState;
    public SuspendFunction2 handler;
    public boolean initialized;

    public InputTracker() {
        // With no argument, ids start at 1.
        this(1L);
    }

    public InputTracker(long initial) {
        this.nextId = new AtomicLong(initial);
        // The anchors state starts out holding NullValue.INSTANCE.
        this.anchorsState = MutableStateFactory.create(NullValue.INSTANCE);
    }

    public final List getItems(VectorMath selectable) {
        // The flag is set only here, so later calls skip sorting even when items have changed
        // since.
        if (!this.initialized) {
            List list = items;
            ListSorter.sort(list, new SelectionComparator(SelectionOps.of(selectable, 17), 0));
            this.initialized = true;
        }
        return items;
    }

    @Override
    public boolean canDrop(ViewModelProvider2 selection, VectorMath createSelection, long dragSelection, long createSelectable, boolean createSelectableRange) {
        Function6 current = predicate;
        if (current != null) {
            // Both positions are packed before the call, the fifth argument is always false, and
            // the result is read as a boolean.
            return CollectionFactory.asBoolean(current.invoke(createSelectableRange,
                    createSelection,
                    LongPacked.pack(dragSelection),
                    LongPacked.pack(createSelectable),
                    false,
                    selection));
        }
        return true;
    }

    @Override
    public void remove(SelectableNode selectableNode) {
        ChangeMap changeMap = activeIds;
        // The node must be a SelectableInfo, or the cast throws ClassCastException.
        long containsKey = ((SelectableInfo) selectableNode).id;
        // An id that is not tracked is ignored, so onRemoved fires only for nodes this tracker
        // knows about.
        if (!changeMap.contains(containsKey)) {
            return;
        }
        List list = items;
        list.remove(selectableNode);
        changeMap.removeKey(containsKey);
        Function1 function1 = onRemoved;
        if (function1 != null) {
            ComposeHelpers.invokeWithLong(function1, containsKey);
        }
    }
}
