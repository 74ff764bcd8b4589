/*
 * Builds a duplicate-free immutable list of at most i items. It starts with the first i2 items of
 * list, adds values taken from the entries of map that pass a filter built from that prefix, and
 * fills the remaining places from the whole of list.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.builders.ListBuilder;

public abstract class ItemFlowBuilder {
    public static final ImmutableList2 buildFlow(List list, Map map, int i, int i2) {
        // list must not be null; map is dereferenced without a check.
        Preconditions2.checkNotNull(list);
        List take = CollectionOps.take(list, i2);
        IndexedEntryList indexedEntries = CollectionOps.withIndex(list);
        LinkedHashMap newLinkedMap = MapFactory.newLinkedMap(ListCopier.sizeOrDefault(indexedEntries));
        // Remembers the original position of every item
        for (IndexedEntry indexedEntry : (Iterable<IndexedEntry>) indexedEntries) {
            int index = indexedEntry.index;
            BasicHelpers.putIndexed(indexedEntry.value, newLinkedMap, index);
        }
        IterableSequence entrySequence = CollectionOps.asSequence(map.entrySet());
        // The filter and the comparator lambdas receive the prefix and the position map, so
        // entries are ordered by where their items sit in list.
        FilteredSequence filteredEntries = SequenceOps.filterWith(LambdaFactory.ofList(take, 167), entrySequence);
        SelectorLambda selectorLambda = new SelectorLambda(24);
        MapLookupLambda mapLookupLambda = new MapLookupLambda(selectorLambda, newLinkedMap, 11);
        ComparatorLambda comparatorLambda = new ComparatorLambda(mapLookupLambda, 10);
        OrderedSequence orderedEntries = new OrderedSequence(comparatorLambda, filteredEntries);
        TransformLambda transformLambda = TransformLambda.create(12);
        MappedSequence handledItems = new MappedSequence(transformLambda, orderedEntries);
        // The distinct step keeps the first occurrence, so prefix items that reappear later are
        // not repeated. For example, with list [a,b,c], i2=1, i=2 and no surviving map entries,
        // the result is [a,b].
        LimitedSequence limitTo = SequenceOps.limit(SequenceOps.distinct(SequenceOps.concat(SequenceOps.concat(CollectionOps.asSequence(take), handledItems), new IterableSequence(list, 1))), i);
        ListBuilder listBuilder = ImmutableListFactory.INSTANCE.newBuilder();
        BuilderHelpers.addAll(listBuilder, limitTo);
        return listBuilder.build();
    }
}
