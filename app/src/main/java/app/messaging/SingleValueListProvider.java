/*
 * Wraps the value resolved from the provider field in a new one-element list on each call, and
 * always reports itself enabled.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class SingleValueListProvider implements ListPredicate {
    public LazyProvider4 provider;

    @Override
    public List getItems() {
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        // Resolution runs on every getItems call rather than once.
        newArrayList.add(LazyProvider4.resolve(this.provider));
        return newArrayList;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
