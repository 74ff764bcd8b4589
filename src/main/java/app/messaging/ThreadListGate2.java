/*
 * Always enabled. The item list and source accessor are carried as plain fields.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThreadListGate2 implements EnabledProvider {
    public ImmutableList items;
    public IntAccessor source;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
