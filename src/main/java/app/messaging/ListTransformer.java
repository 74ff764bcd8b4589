/*
 * Transforms one list-valued multimap entry element by element, pairing the entry key with each
 * element through the multimap's transformer.
 */
package app.messaging;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class ListTransformer implements EntryValueTransformer {
    public final TransformedMultimap mapperHolder;

    public ListTransformer(TransformedMultimap multimap) {
        this.mapperHolder = multimap;
    }

    @Override
    public final Object transform(Object obj, Object obj2) {
        TransformedMultimap multimap = this.mapperHolder;
        List list = (List) (Collection) obj2;
        // The transformer is read from the multimap on every call, so a null one throws
        // NullPointerException here rather than at construction.
        EntryValueTransformer transformer = multimap.transformer;
        Objects.requireNonNull(transformer);
        return ArrayListFactory.transform(new EntryFunction(obj, transformer, 23), list);
    }
}
