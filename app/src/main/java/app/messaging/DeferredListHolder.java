/*
 * Holds an item list, a provider function and an enabled flag, all fixed at construction.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredListHolder {
    public final boolean enabled;
    public final List items;
    public final Function0 provider;

    public DeferredListHolder(List items, Function0 provider, boolean enabled) {
        // Only the list goes through Preconditions2.checkArgumentNotNull, and this happens before
        // any field is set; the provider gets no such check.
        Preconditions2.checkArgumentNotNull(items);
        this.enabled = enabled;
        this.items = items;
        this.provider = provider;
    }
}
