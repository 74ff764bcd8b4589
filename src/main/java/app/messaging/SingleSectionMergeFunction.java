/*
 * Merges every SELECTABLE section into one when there are two or more. Items of all selectable
 * sections are concatenated in section order, valid selectable entries are deduplicated by
 * identifier keeping the highest rank, and the survivors replace the items of the last selectable
 * section. That merged section keeps its position, the other selectable sections are dropped, and
 * the remaining sections keep their order.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SingleSectionMergeFunction implements MutateFunction {
    /**
     * Shared instance; the int constructor argument is ignored.
     */
    public static final MutateFunction instance = new SingleSectionMergeFunction(0);

    public SingleSectionMergeFunction() {}

    @Override
    public ImmutableList filterItems(ImmutableList sections) {
        Preconditions2.checkParameterNotNull(sections);
        IndexSequence indices = IntRange.indicesOf(sections);
        ArrayList selectableIndices = CollectionFactory.createArrayList();

        Iterator indexIterator = indices.iterator();
        while (indexIterator.hasNext()) {
            Object current = indexIterator.next();
            int index = CollectionFactory.toIndex(current);
            Section4 section = (Section4) sections.get(index);
            if (section.sectionType == SectionType.SELECTABLE) {
                selectableIndices.add(current);
            }
        }

        // Zero or one selectable section leaves nothing to merge, so the input is returned
        // unchanged.
        if (selectableIndices.size() <= 1) {
            return sections;
        }

        Object lastIndexObj = ListUtils.lastOf(selectableIndices);
        int lastSectionIndex = CollectionFactory.toIndex(lastIndexObj);
        List mergedItems = CollectionFactory.createArrayList();

        Iterator selectableIterator = selectableIndices.iterator();
        while (selectableIterator.hasNext()) {
            Section4 section = (Section4) sections.get(BooleanUtils2.nextIndex(selectableIterator));
            Iterable items = section.items;
            CollectionUtils.addAll(items, mergedItems);
        }

        // Maps each identifier to the attachment whose entry has the highest rank so far.
        AbstractMap bestEntries = CollectionFactory.createMap();
        Iterator mergedIterator = mergedItems.iterator();
        while (mergedIterator.hasNext()) {
            Object item = ExecutorHolder4.nextItem(mergedIterator);
            Attachment2 attachment = (Attachment2) item;
            ItemDataProvider dataProvider = ItemTypeResolver.getVariant(attachment);
            if (dataProvider instanceof SelectableRowType) {
                SelectableRowType selectableRow = (SelectableRowType) dataProvider;
                SelectableEntry entry = selectableRow.entry;
                if (entry.isValid()) {
                    String identifier = entry.identifier;
                    if (identifier != null) {
                        Attachment2 existing = (Attachment2) bestEntries.get(identifier);
                        if (existing != null) {
                            // bestRank holds the current item's rank; the current item replaces
                            // the stored one unless its rank is strictly lower, so on equal ranks
                            // the later item wins. Example: ranks 4 then 4 keep the second; 4 then
                            // 2 keep the first.
                            long bestRank = SelectableEntry.getRank(entry);
                            ItemDataProvider existingProvider = ItemTypeResolver.getVariant(existing);
                            // Attachments were valid selectable rows when stored, so these checks
                            // only guard that state on the second lookup.
                            if (!(existingProvider instanceof SelectableRowType)) {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            SelectableEntry existingEntry = ((SelectableRowType) existingProvider).entry;
                            if (!existingEntry.isValid()) {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            long existingRank = SelectableEntry.getRank(existingEntry);
                            if (bestRank < existingRank) {
                                continue;
                            }
                        }
                        bestEntries.put(identifier, attachment);
                    }
                }
            }
        }

        AbstractCollection filteredItems = CollectionFactory.createArrayList();
        Iterator filterIterator = mergedItems.iterator();
        while (filterIterator.hasNext()) {
            Object item = filterIterator.next();
            Attachment2 attachment = (Attachment2) item;
            Preconditions2.checkNotNull(attachment);
            ItemDataProvider dataProvider = ItemTypeResolver.getVariant(attachment);
            // Items without a valid, identified entry are always kept; identified ones survive
            // only if they are the exact instance chosen in bestEntries (reference comparison), so
            // equal but distinct duplicates drop out.
            boolean shouldInclude = true;
            if (dataProvider instanceof SelectableRowType) {
                SelectableRowType selectableRow = (SelectableRowType) dataProvider;
                SelectableEntry entry = selectableRow.entry;
                if (entry.isValid()) {
                    String identifier = entry.identifier;
                    if (identifier != null) {
                        Attachment2 winner = (Attachment2) bestEntries.get(identifier);
                        if (winner == attachment) {
                            shouldInclude = true;
                        } else {
                            shouldInclude = false;
                        }
                    }
                }
            }
            if (shouldInclude) {
                filteredItems.add(item);
            }
        }

        ImmutableList copiedFiltered = ImmutableList.copyOf(filteredItems);
        // The merged section takes its other fields from the last selectable section.
        Section4 lastSection = (Section4) ContextUtil.getAt(sections, lastSectionIndex);
        Section4 mergedSection = Section4.withItems(lastSection, copiedFiltered);

        AbstractCollection result = CollectionFactory.createArrayList();
        Iterator resultIterator = sections.iterator();
        int currentIndex = 0;
        while (resultIterator.hasNext()) {
            Object sectionObj = resultIterator.next();
            int index = currentIndex;
            currentIndex++;
            // Guards against the int position counter overflowing.
            if (index < 0) {
                IterationGuard.checkOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            // Non-last selectable sections are skipped, and null section elements are left out
            // too.
            if (index == lastSectionIndex) {
                result.add(mergedSection);
            } else if (!selectableIndices.contains(index) && sectionObj != null) {
                result.add(sectionObj);
            }
        }

        return ImmutableList.copyOf(result);
    }

    public SingleSectionMergeFunction(int i) {}
}
