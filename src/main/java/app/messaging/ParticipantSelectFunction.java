/*
 * Updates participant selection for kind 0, or ends a marker for kind 1, with kind fixed by the
 * constructor used.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParticipantSelectFunction extends LambdaBase implements Function1 {
    public final int index;
    public final String label;
    public final boolean selected;
    public final int kind;

    @Override
    public Object invoke(Object obj) {
        // Kind 1 always reports selected as true, because its constructor sets it that way.
        if (this.kind != 0) {
            MarkerHost markerHost = (MarkerHost) obj;
            Checks.checkNotNull(markerHost);
            markerHost.getMarker().end(this.index, this.label, this.selected);
            return Unit.INSTANCE;
        }
        SelectionState state = (SelectionState) obj;
        Checks.checkParameter(state, 0);
        List<SelectableItem> list = state.items;
        String str = this.label;
        SelectableItem match = null;
        for (SelectableItem item : list) {
            if (Checks.areEqual(item.key, str)) {
                match = item;
                break;
            }
        }
        // Only a change of the matched item's selection shifts the count
        int delta = match != null && match.selected != this.selected ? this.index : 0;
        boolean z = this.selected;
        // Every item whose key equals label is replaced by a copy with the new selection. The
        // count change, however, comes only from the first such item. Items with other keys are
        // kept as they are.
        ArrayList updated = ListCopier2.newArrayList(list);
        for (SelectableItem item : list) {
            String key = item.key;
            if (Checks.areEqual(key, str)) {
                item = SelectableItem.copy(item, key, z);
            }
            updated.add(item);
        }
        // The new count is clamped at zero. With count 0 and index -1, the sum of -1 becomes 0;
        // with count 3 and index -1, it becomes 2.
        int i = state.count + delta;
        return SelectionState.copy(state, updated, i < 0 ? 0 : i);
    }

    public ParticipantSelectFunction(int i, String str) {
        super(1);
        this.kind = 1;
        this.index = i;
        this.label = str;
        this.selected = true;
    }

    public ParticipantSelectFunction(int i, String str, boolean z) {
        super(1);
        this.kind = 0;
        this.selected = z;
        this.index = i;
        this.label = str;
    }
}
