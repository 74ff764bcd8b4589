package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adds nothing. Passes the data, list and function straight to ThreadViewState3.
 */
public final class ListItemBinding extends ThreadViewState3 {
    public ListItemBinding(ThreadViewData2 threadViewData2, List list, Function1 function1) {
        super(threadViewData2, list, function1);
    }
}
