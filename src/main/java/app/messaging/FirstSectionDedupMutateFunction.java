/*
 * Rebuilds each section with its items passed through one key set that lives for the whole call,
 * so keys from earlier sections are still present while later sections are processed. Each item is
 * keyed by ItemDataProvider.getItemData, EventMatcher.addIfNew decides whether it joins the new
 * item list, and Section4.withItems makes the updated section.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class FirstSectionDedupMutateFunction implements MutateFunction {
    @Override
    public ImmutableList filterItems(ImmutableList sections) {
        Preconditions2.checkParameterNotNull(sections);
        // An empty input is returned as the same instance.
        if (sections.isEmpty()) {
            return sections;
        }
        // Created once outside the section loop; moving it inside would make each section
        // deduplicate only against itself.
        LinkedHashSet seenKeys = CoroutineUtils.createSet();
        AbstractCollection sectionsList = ListCopier2.copyToMutable(sections);
        Iterator iterator = sections.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions2.checkNotNull(item);
            Section4 section = (Section4) item;
            Iterable items = section.items;
            ArrayList newItems = CollectionFactory.createArrayList();
            Iterator itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                Object itemObj = itemIterator.next();
                Preconditions2.checkNotNull(itemObj);
                String itemKey = ItemDataProvider.getItemData((Attachment2) itemObj);
                // Null keys fold into the default string, so all keyless items compete for one
                // shared key.
                if (itemKey == null) {
                    itemKey = CollectionFactory.getDefaultString();
                }
                EventMatcher.addIfNew(itemKey, itemObj, seenKeys, newItems);
            }
            Section4 updatedSection = Section4.withItems(section, ImmutableList.copyOf(newItems));
            sectionsList.add(updatedSection);
        }
        return ImmutableList.copyOf(sectionsList);
    }

    @Override
    public String toString() {
        return "FirstSectionDedupMutateFunction";
    }
}
