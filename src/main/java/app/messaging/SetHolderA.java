/*
 * Holds a dial scope state, a dial bound, an IntStringHolder4 and a HashSet.
 */
package app.messaging;

import java.util.HashSet;

public final class SetHolderA {

    public DialScopeState scopeState;
    public DialBound dialBound;
    public IntStringHolder4 intStringHolder;
    public HashSet seenSet;
}
