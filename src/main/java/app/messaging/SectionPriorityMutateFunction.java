/*
 * Reworks the first SELECTABLE section against the first TARGET section. The input comes back
 * unchanged when there is no selectable section, that section is empty, none of its items carry a
 * valid SelectableEntry, or no rows are tiered and filterProvider is unset. Otherwise selectable
 * entries whose identifier also appears in the target section are grouped, the highest-ranked
 * entry per identifier becomes a tiered row on the rebuilt target section, and the selectable
 * section is trimmed. The three providers act only as switches: filterItems checks whether each is
 * set and never calls them.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class SectionPriorityMutateFunction implements MutateFunction {
    public Function0 fallbackProvider;
    public Function0 filterProvider;
    public Function0 orderingProvider;

    /**
     * Returns the entry only for a SelectableRowType variant whose entry reports valid; every
     * later step uses this to tell candidate items from plain ones.
     */
    public static final SelectableEntry extractValidEntry(Attachment2 attachment) {
        ItemDataProvider dataProvider = ItemTypeResolver.getVariant(attachment);
        if (dataProvider instanceof SelectableRowType) {
            SelectableEntry entry = ((SelectableRowType) dataProvider).entry;
            if (entry.isValid()) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public ImmutableList filterItems(ImmutableList sections) {
        Preconditions2.checkParameterNotNull(sections);

        // sectionIndex matters only when a selectable section is found, since otherwise the method
        // returns before using it.
        int sectionIndex = 0;
        Iterator iterator = sections.iterator();
        int index = 0;
        while (true) {
            // -1 marks that no selectable section exists, which the check below turns into an
            // early return of the input.
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Section4 section = (Section4) iterator.next();
            if (section.sectionType == SectionType.SELECTABLE) {
                sectionIndex = index;
                break;
            }
            index++;
        }
        if (index < 0) {
            return sections;
        }

        Section4 selectableSection = (Section4) sections.get(index);
        ImmutableList selectableItems = selectableSection.items;

        if (selectableItems instanceof Collection && selectableItems.isEmpty()) {
            return sections;
        }

        // The loop leaves only by finding a valid candidate; if the last item is reached without
        // one, nothing can change and the input is returned.
        Iterator selectableIterator = selectableItems.iterator();
        while (selectableIterator.hasNext()) {
            Attachment2 attachment = ExecutorHolder4.nextItem(selectableIterator);
            SelectableEntry candidate = extractValidEntry(attachment);
            if (candidate != null) {
                break;
            }
            if (!selectableIterator.hasNext()) {
                return sections;
            }
        }

        // index1 ends as the position of the first TARGET section, or -1 when there is none, in
        // which case getOrNull is asked for -1 and a null result leaves no tiered rows.
        Iterator sectionIterator = sections.iterator();
        int index1 = 0;
        while (true) {
            if (!sectionIterator.hasNext()) {
                index1 = -1;
                break;
            }
            Section4 section = (Section4) sectionIterator.next();
            if (section.sectionType == SectionType.TARGET) {
                break;
            }
            index1++;
        }
        Section4 targetSection = (Section4) ListUtils.getOrNull(sections, index1);

        Map tieredRows;
        if (targetSection == null) {
            tieredRows = MapFactory2.emptyMap();
        } else {
            // Target identifiers come from getItemData; items without one are skipped so they can
            // never match.
            Iterable targetItems = targetSection.items;
            Collection targetIdentifiers = CollectionFactory.createArrayList();
            Iterator targetIterator = targetItems.iterator();
            while (targetIterator.hasNext()) {
                Attachment2 attachment = ExecutorHolder4.nextItem(targetIterator);
                String identifier = ItemDataProvider.getItemData(attachment);
                if (identifier != null) {
                    targetIdentifiers.add(identifier);
                }
            }
            Set identifiers = ListUtils.toSet(targetIdentifiers);
            ArrayList tieredEntries = CollectionFactory.createArrayList();
            Iterator selectableItemIterator = selectableItems.iterator();
            // Only valid selectable entries whose identifier is present in the target section are
            // collected as identifier/entry pairs.
            while (selectableItemIterator.hasNext()) {
                Attachment2 attachment = ExecutorHolder4.nextItem(selectableItemIterator);
                SelectableEntry candidate = extractValidEntry(attachment);
                if (candidate == null) {
                    continue;
                }
                String identifier = candidate.identifier;
                if (identifier == null) {
                    continue;
                }
                if (identifiers.contains(identifier)) {
                    ContextUtil.addEntry(identifier, candidate, tieredEntries);
                }
            }

            // Without matches, or without fallbackProvider set, the target section gets no tiered
            // rows.
            if (tieredEntries.isEmpty() || !BooleanUtils2.isNotNull(this.fallbackProvider)) {
                tieredRows = MapFactory2.emptyMap();
            } else {
                // Group the matching entries by identifier.
                AbstractMap grouped = CoroutineUtils.createMap();
                Iterator entryIterator = tieredEntries.iterator();
                while (entryIterator.hasNext()) {
                    Pair2 pair = CoroutineUtils.nextPair(entryIterator);
                    ((List) ViewHelpers3.getOrPutList(pair.first, grouped)).add(pair.second);
                }

                Map mappedRows = MapFactory.createWithCapacity(grouped.size());
                Iterator groupIterator = CollectionFactory.entryIterator(grouped);
                while (groupIterator.hasNext()) {
                    Map.Entry groupEntry = CollectionFactory.nextEntry(groupIterator);
                    Object group = groupEntry.getKey();
                    Iterator it = ResultWrapper.iteratorOf(groupEntry.getValue());
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Keeps the highest rank per identifier; the comparison is strict, so on ties
                    // the earliest entry wins, e.g. ranks 3, 5, 5 keep the first 5.
                    Object bestCandidate = it.next();
                    if (it.hasNext()) {
                        long bestRank = SelectableEntry.getRank((SelectableEntry) bestCandidate);
                        do {
                            Object candidate = it.next();
                            long rank = SelectableEntry.getRank((SelectableEntry) candidate);
                            if (bestRank < rank) {
                                bestCandidate = candidate;
                                bestRank = rank;
                            }
                        } while (it.hasNext());
                    }
                    mappedRows.put(group, bestCandidate);
                }
                tieredRows = mappedRows;
            }
        }

        List newSelectableItems;
        // filterProvider set: every item with a valid entry is removed from the selectable
        // section, whatever tieredRows holds.
        if (BooleanUtils2.isNotNull(this.filterProvider)) {
            newSelectableItems = CollectionFactory.createArrayList();
            Iterator selectableItemIterator = selectableItems.iterator();
            while (selectableItemIterator.hasNext()) {
                Attachment2 attachment = (Attachment2) selectableItemIterator.next();
                Preconditions2.checkNotNull(attachment);
                if (extractValidEntry(attachment) == null) {
                    newSelectableItems.add(attachment);
                }
            }
        } else if (tieredRows.isEmpty()) {
            return sections;
        } else if (BooleanUtils2.isNotNull(this.orderingProvider)) {
            newSelectableItems = CollectionFactory.createArrayList();
            Iterator selectableItemIterator = selectableItems.iterator();
            while (selectableItemIterator.hasNext()) {
                Attachment2 attachment = (Attachment2) selectableItemIterator.next();
                Preconditions2.checkNotNull(attachment);
                SelectableEntry candidate = extractValidEntry(attachment);
                if (candidate != null) {
                    String identifier = candidate.identifier;
                    if (identifier != null && tieredRows.keySet().contains(identifier)) {
                        continue;
                    }
                }
                newSelectableItems.add(attachment);
            }
        } else {
            // Default branch: like the filterProvider branch, all items with a valid entry are
            // removed.
            newSelectableItems = CollectionFactory.createArrayList();
            Iterator selectableItemIterator = selectableItems.iterator();
            while (selectableItemIterator.hasNext()) {
                Attachment2 attachment = (Attachment2) selectableItemIterator.next();
                Preconditions2.checkNotNull(attachment);
                if (extractValidEntry(attachment) == null) {
                    newSelectableItems.add(attachment);
                }
            }
        }

        Section4 newSelectableSection = null;
        // When no items remain, the selectable section stays null and is left out of the output.
        if (!newSelectableItems.isEmpty()) {
            ImmutableList copiedItems = ImmutableList.copyOf(newSelectableItems);
            newSelectableSection = Section4.withItems(selectableSection, copiedItems);
        }

        Collection newSections = CollectionFactory.createArrayList();
        Iterator sectionIterator2 = sections.iterator();
        int sectionPosition = 0;
        while (sectionIterator2.hasNext()) {
            Object sectionObj = sectionIterator2.next();
            int currentIndex = sectionPosition;
            sectionPosition++;
            // The position counter can only go negative by int overflow; this guards that case.
            if (currentIndex < 0) {
                IterationGuard.checkOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            Section4 section = (Section4) sectionObj;
            Section4 updatedSection;
            if (currentIndex == sectionIndex) {
                updatedSection = newSelectableSection;
            } else if (currentIndex != index1 || tieredRows.isEmpty()) {
                updatedSection = section;
            } else {
                Preconditions2.checkNotNull(section);
                ImmutableMap newItems = ImmutableMap.copyOf((Map) tieredRows);
                Section4 rebuiltSection = new Section4(
                    section.sectionType,
                    section.items,
                    newItems,
                    section.index,
                    section.label,
                    section.isCollapsed);
                newSections.add(rebuiltSection);
                continue;
            }
            if (updatedSection != null) {
                newSections.add(updatedSection);
            }
        }

        return ImmutableList.copyOf(newSections);
    }
}
