/*
 * Starts with two fresh sets and an empty immutable list; all three fields are mutable and can be
 * replaced.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SetHolder13 {
    public java.util.Set firstSet;
    public java.util.Set secondSet;
    public ImmutableList items;

    public SetHolder13() {
        this.firstSet = CoroutineErrors.createSet();
        this.secondSet = CoroutineErrors.createSet();
        this.items = ImmutableList.of();
    }
}
