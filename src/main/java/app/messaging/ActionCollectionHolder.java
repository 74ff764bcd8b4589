package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * The archive grid's item callbacks (key, select, deselect and the suspend callback), its drag
 * state (null when not animated) and the raw refreshing value, filled once per composition.
 */
public final class ActionCollectionHolder {

    public Function1 keyResolver;
    public Function1 onSelect;
    public Function1 onDeselect;
    public SuspendCallback suspendCallback;
    public U4PairHolder dragState;
    public boolean isRefreshing;
}
