/*
 * Decides whether the item at an index is a thought step that is not directly preceded by a
 * chain-of-thought section row.
 */
package app.messaging;

import java.util.List;

public final class ItemFilter5 {
    public ExecutorContext executorContext;
    public Exchange exchange;
    public LauncherFactory launcherFactory;

    public static final boolean isEligibleItem(int i, List list) {
        boolean z;
        if (!(RowModel.getItem(list, i) instanceof ThoughtStep)) {
            return false;
        }
        RowModel ec = (RowModel) ListUtils2.getOrNull(list, i - 1);
        // If no previous row is returned, the content is taken as null, which fails instanceof, so
        // the item counts as eligible.
        if (!((ec != null ? ec.content : null) instanceof ChainOfThoughtStepSectionContent)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
