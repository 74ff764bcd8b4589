/*
 * Runnable that executes the given actions by index, in order.
 */
package app.messaging;

import java.util.List;

public final class AsyncActionRunner implements Runnable {
    public static final String __redex_internal_original_name = "NTAsyncActionController$5";
    public final List actions;

    public AsyncActionRunner(List list) {
        this.actions = list;
    }

    @Override // java.lang.Runnable
    public void run() {
        int i = 0;
        while (true) {
            List list = this.actions;
            // size is rechecked on each pass, so actions added to this list during the run are
            // also executed; an empty list executes nothing.
            if (i < list.size()) {
                ((NativeTemplatesAction) list.get(i)).execute();
                i++;
            } else {
                return;
            }
        }
    }
}
