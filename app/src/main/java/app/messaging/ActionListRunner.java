/*
 * Runnable that executes every action in the list in iteration order.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

public final class ActionListRunner implements Runnable {
    public static final String __redex_internal_original_name = "NTActionList$1";
    public final NativeTemplatesActionList actionList;

    public ActionListRunner(NativeTemplatesActionList nativeTemplatesActionList) {
        this.actionList = nativeTemplatesActionList;
    }

    @Override // java.lang.Runnable
    public void run() {
        // actions is cast to List. An exception from one action ends the loop, so the actions
        // after it do not run.
        Iterator it = ((List) this.actionList.actions).iterator();
        while (it.hasNext()) {
            ((NativeTemplatesAction) it.next()).execute();
        }
    }
}
