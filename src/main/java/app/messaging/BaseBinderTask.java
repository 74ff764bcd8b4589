/*
 * Defers binding a list of items to a BaseBinder: running the task passes the captured binder and
 * list to BaseBinder.bindItems.
 */
package app.messaging;

import java.util.List;

public final class BaseBinderTask implements Runnable {
    public static final String __redex_internal_original_name = "BaseBinder$1";
    public final List items;
    public final BaseBinder binder;

    public BaseBinderTask(final BaseBinder binder, final List items) {
        this.items = items;
        this.binder = binder;
    }

    @Override // java.lang.Runnable
    public void run() {
        BaseBinder.bindItems(binder, items);
    }
}
