/*
 * Gathers bundles as they are visited: collect keeps the latest bundle that passes the filter in
 * results[0], so a later match overwrites an earlier one, records every bundle with a non-null id
 * in idMap as a weak reference, and always returns false.
 */
package app.messaging;

import java.util.HashMap;

public final class ItemCollector3 implements ItemCollector {
    public final Predicate4 filter;
    public final ParamBundle[] results;
    public final HashMap idMap;
    public final GarvoriaUniversalTemplateStore owner;

    public ItemCollector3(final GarvoriaUniversalTemplateStore owner, final Predicate4 filter, final HashMap idMap, final ParamBundle[] results) {
        this.filter = filter;
        this.results = results;
        this.idMap = idMap;
        this.owner = owner;
    }

    @Override
    public boolean collect(ParamBundle bundle) {
        if (this.filter.test(bundle)) {
            this.results[0] = bundle;
        }
        if (bundle.getId() != null) {
            this.idMap.put(bundle.getId(), CoroutineUtils.weakReference(bundle));
        }
        return false;
    }
}
