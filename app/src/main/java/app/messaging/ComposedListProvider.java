/*
 * Merges three sources into one list for the same input and session. The result is an optional
 * single leading item, then the primary list, then the secondary list.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import java.util.Collections;
import java.util.List;

public final class ComposedListProvider implements ThreadSettingsFunction {
    public ThreadSettingsFunction primarySource;
    public ThreadSettingsFunction secondarySource;
    public ThreadSettingsFunction tailSource;

    @Override
    public Object apply(Object obj, Object userSession) {
        List list = (List) this.primarySource.apply(obj, userSession);
        // An empty primary list ends the call here, so the secondary and tail sources are never
        // invoked.
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        Object secondary = this.secondarySource.apply(obj, userSession);
        Object obj2 = this.tailSource.apply(obj, userSession);
        List list2 = IterationGuard.requireList(secondary);
        if (obj2 != null) {
            // Example: primary [a, b], secondary [c], tail x gives [x, a, b, c]. A null tail gives
            // [a, b, c].
            return ListUtils.concat(Collections.singletonList(obj2), ListUtils.concat(list, list2));
        }
        return ListUtils.concat(list, list2);
    }
}
