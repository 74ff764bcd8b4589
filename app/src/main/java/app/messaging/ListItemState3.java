/*
 * Groups a ListModel, a LazyValue4 item and a one-argument callback.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class ListItemState3 {
    public ListModel state;

    public LazyValue4 item;

    public Function1 callback;
}
