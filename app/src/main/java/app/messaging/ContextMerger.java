/*
 * Merges two CtaPayload values as a BinaryOperator2. A null first payload yields the second, and a
 * null or EMPTY second payload yields the first. Otherwise the result copies the second payload's
 * dialog params, code, value key and items, takes its map through the contexts list, and makes
 * sure its tag set contains "metadata". EMPTY is a shared merger with no contexts.
 */
package app.messaging;

import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ContextMerger implements BinaryOperator2 {
    public static final ContextMerger EMPTY;

    static {
        EmptyList2 empty = EmptyList2.INSTANCE;
        EMPTY = new ContextMerger(empty);
    }

    public final List contexts;

    public ContextMerger() {
        this(EmptyList2.INSTANCE);
    }

    public ContextMerger(List list) {
        this.contexts = list;
    }

    /**
     * The first payload matters only when it is returned whole; in a real merge every field comes
     * from the second.
     */
    public CtaPayload mergeWith(CtaPayload ctaPayload, CtaPayload ctaPayload2) {
        if (ctaPayload == null) {
            return ctaPayload2;
        }
        if (ctaPayload2 == null || ctaPayload2.equals(CtaPayload.EMPTY)) {
            return ctaPayload;
        }

        DialogParams dialogParams = ctaPayload2.dialogParams;
        int i = ctaPayload2.code;
        ValueKey valueKey = ctaPayload2.valueKey;
        ImmutableList immutableList = ctaPayload2.items;
        Set set = ctaPayload2.tags;
        // Tags are copied, so adding "metadata" never alters the second payload's own set.
        HashSet hashSet = new HashSet(set);

        List list = this.contexts;
        HeterogeneousMap map = ctaPayload2.getMap();
        Preconditions2.checkNotNullExpression(map);

        // With an empty contexts list the map is used as is, with no builder created.
        Iterator it = list.iterator();
        if (it.hasNext()) {
            HeterogeneousMapBuilder builder = map.toBuilder();
            Iterator it2 = list.iterator();
            if (it2.hasNext() && it2.hasNext()) {
                it2.next();
                throw CollectionUtils2.unsupportedKey("getKey");
            }
            map = builder.build();
        }

        // Example: tags {a} become {a, metadata}, while a set already holding "metadata" is kept.
        if (!hashSet.contains("metadata")) {
            hashSet = new HashSet(hashSet);
            hashSet.add("metadata");
        }

        return new CtaPayload(dialogParams, map, valueKey, immutableList, hashSet, i);
    }

    @Override
    public Object apply(Object ctaPayload, Object ctaPayload2) {
        return mergeWith((CtaPayload) ctaPayload, (CtaPayload) ctaPayload2);
    }
}
