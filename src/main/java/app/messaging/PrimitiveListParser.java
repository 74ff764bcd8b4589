/*
 * Expands a layout view model of one type code into its child primitives, parses each through
 * EntryJsonParser, and wraps the results as a single PrimitiveListContent. Before parsing, it
 * decides whether the list is horizontal: a first primitive of one header type followed only by
 * primitives of one card type. getPriority sums the measured sizes of the children. buildHeader
 * fits the children into a size budget: it keeps whole children in order, then asks the factories
 * to shrink the first child that overflows and stops there.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class PrimitiveListParser implements RowFactory {
    public PrimitiveListParser() {}

    @Override
    public RowModel createRow(ComponentInput componentInput) {
        boolean isHorizontal;
        EntryJsonParser payload = ComponentInput.payloadOf(componentInput);
        if (!(payload instanceof LayoutViewModelWrapper)) {
            return null;
        }
        GraphQlNode rootPrimitive = ((LayoutViewModelWrapper) payload).viewModel;
        // This check uses the type code of the view model, not a type id, and anything else
        // returns null.
        if (rootPrimitive == null || GraphQlNode.getTypeCode(rootPrimitive) != -883492624) {
            return null;
        }
        JSONObject json = rootPrimitive.json;
        ImmutableList list = new RootNode(json).getList("primitives", ContainerNode3.class);
        // Horizontal when a leading header primitive is followed only by card primitives
        if (!(list.size() > 1)) {
            // A list of zero or one primitive is never horizontal, because there is no card after
            // the header.
            isHorizontal = false;
        } else {
            GraphQlNode first = (GraphQlNode) ListUtils.first(list);
            if (GraphQlNode.getTypeCode(first) != -1467746608) {
                isHorizontal = false;
            } else {
                new GraphQlNode(first.json);
                List tail = ListUtils.tail(list, 1);
                if ((tail instanceof Collection) && tail.isEmpty()) {
                    isHorizontal = true;
                } else {
                    Iterator it = tail.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // Reaching the end of the tail means every remaining primitive is a
                            // card, e.g. header, card, card gives true, while header, card and any
                            // other type gives false at the third element.
                            isHorizontal = true;
                            break;
                        }
                        GraphQlNode cardNode = (GraphQlNode) it.next();
                        if (GraphQlNode.getTypeCode(cardNode) != 863148057) {
                            isHorizontal = false;
                            break;
                        }
                        new GraphQlNode(cardNode.json);
                    }
                }
            }
        }
        ArrayList results = CollectionFactory.newArrayList();
        Iterator primitiveIterator = list.iterator();
        while (primitiveIterator.hasNext()) {
            // parseEntry receives the shared iterator and must advance it itself, since this
            // loop never calls next; each pass may append zero or more results.
            EntryJsonParser.parseEntry(results, primitiveIterator, componentInput);
        }
        // If no primitive parsed into a result, the whole row is null.
        if (!results.isEmpty()) {
            if (isHorizontal) {
                if ((results instanceof Collection) && results.isEmpty()) {
                    return null;
                }
                // A horizontal row needs at least one primitive content
                Iterator resultIterator = results.iterator();
                // For a horizontal list the scan returns null when no result content is a
                // PrimitiveContent, e.g. when every child parsed into some other content type.
                do {
                    if (!resultIterator.hasNext()) {
                        return null;
                    }
                } while (!(RowModel.nextContent(resultIterator) instanceof PrimitiveContent));
            }
            // Results whose content is a journal entry section are split from the rest, so they
            // can be combined into one section placed in front of the others.
            AbstractCollection sectionResults = CollectionFactory.newArrayList();
            AbstractCollection otherResults = CollectionFactory.newArrayList();
            for (Object result : results) {
                if (((RowModel) result).content instanceof AcsJournalEntrySectionContent) {
                    sectionResults.add(result);
                    continue;
                }
                otherResults.add(result);
            }
            if (!sectionResults.isEmpty()) {
                AbstractCollection combinedResults = ListCopier2.copyOf(sectionResults);
                Iterator sectionIterator = sectionResults.iterator();
                while (sectionIterator.hasNext()) {
                    combinedResults.add(RowModel.nextContent(sectionIterator));
                }
                ArrayList all = CollectionFactory.newArrayList();
                for (AcsJournalEntrySectionContent entry : (AbstractCollection<AcsJournalEntrySectionContent>) combinedResults) {
                    EnumSubList.addAllTo(entry.entries, all);
                }
                AcsJournalEntrySectionContent acsJournalEntrySectionContent = new AcsJournalEntrySectionContent();
                acsJournalEntrySectionContent.entries = all;
                if (!(all instanceof Collection) || !all.isEmpty()) {
                    Iterator entryIterator = all.iterator();
                    if (entryIterator.hasNext()) {
                        entryIterator.next();
                        // The photo URL lookup on a merged entry has no receiver
                        throw new NullPointerException("getPhotoUrl");
                    }
                }
                acsJournalEntrySectionContent.items = EmptyList.INSTANCE;
                // The combined section is prepended, and the other results keep their original
                // relative order behind it.
                results = ListUtils.prepend(RowModel.of(acsJournalEntrySectionContent), otherResults);
            }
            // Results are wrapped as one list content, whether or not the journal sections were
            // combined.
            return RowModel.of(new PrimitiveListContent(results));
        }
        return null;
    }

    @Override
    public Integer getPriority(ThreadFlags threadFlags) {
        boolean isList = threadFlags instanceof PrimitiveListContent;
        Integer priority = null;
        if (isList) {
            int length = 0;
            // The priority is the total measured size of the children, e.g. sizes 3, 5 and 2 give
            // 10; other content gets null.
            for (RowModel element : (List<RowModel>) ((PrimitiveListContent) threadFlags).items) {
                length += RowDispatcher.INSTANCE.measure(element.content);
            }
            priority = length;
        }
        return priority;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest renderContext) {
        ThreadFlags contentOf = renderContext.component.content;
        if (!(contentOf instanceof PrimitiveListContent)) {
            return null;
        }
        List items = ((PrimitiveListContent) contentOf).items;
        int budget = renderContext.budget;
        boolean allowSplit = renderContext.allowSplit;
        ArrayList chosenItems = CollectionFactory.newArrayList();
        int pos = 0;
        // Children are kept in order while each fits in what is left of the budget, e.g. budget 10
        // with sizes 4, 5 and 3 keeps the first two (pos 9), then handles the third with remain 1.
        for (RowModel component : (List<RowModel>) items) {
            int superSize = RowDispatcher.INSTANCE.measure(component.content);
            int remain = budget - pos;
            if (superSize <= remain) {
                chosenItems.add(component);
                pos += superSize;
                continue;
            }
            // The overflowing child may be split when the caller allows splitting or at least one
            // child has already been kept.
            boolean allowItemSplit = allowSplit || !chosenItems.isEmpty();
            HeaderRequest itemContext = new HeaderRequest();
            itemContext.component = component;
            itemContext.budget = remain;
            itemContext.allowSplit = allowItemSplit;
            itemContext.forced = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // First factory that can fit the overflowing item wins
            Iterator factories = RowFactories.getFactoriesInOrder(275);
            HeaderModel header;
            // Factories are asked in order until one returns a header; if none does, the default
            // header for the item context is used.
            do {
                if (!factories.hasNext()) {
                    header = HeaderRequest.headerFor(itemContext);
                    break;
                }
                header = ((RowFactory) factories.next()).buildHeader(itemContext);
            } while (header == null);
            // A truncated header replaces the child with its shortened form, an unchanged header
            // keeps it as it is, and a dropped header stops without adding it; in every case the
            // loop ends at the first overflowing child.
            if (header instanceof TruncatedSection) {
                component = ((TruncatedSection) header).section;
            } else if (!(header instanceof EmptyHeaderOne)) {
                if (!(header instanceof EmptyHeaderTwo)) {
                    // Any header type other than these three throws.
                    throw ExceptionFactory.noWhenBranchMatched();
                }
                break;
            }
            chosenItems.add(component);
            break;
        }
        // Whenever at least one child was kept the result is reported as truncated, even if every
        // child fit; only when nothing fits is the whole list dropped.
        if (!chosenItems.isEmpty()) {
            RowModel truncatedList = RowModel.of(new PrimitiveListContent(chosenItems));
            TruncatedSection truncatedSection = new TruncatedSection();
            truncatedSection.section = truncatedList;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return truncatedSection;
        }
        return EmptyHeaderTwo.INSTANCE;
    }

    public PrimitiveListParser(int i) {}
}
