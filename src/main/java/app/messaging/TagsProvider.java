/*
 * Returns the source's tags after filtering, mapped to a list through a switch function.
 */
package app.messaging;

import java.util.List;

public final class TagsProvider {
    public String query;
    public TagSourceData source;

    /**
     * Filtered-tags getter.
     */
    public List getFilteredTags() {
        var activeTagsData = source;
        Preconditions2.checkNotNull(activeTagsData);

        var debugTags = activeTagsData.tags;

        var merlinDebugMetaDatas = ListCopier2.copyOf(debugTags);
        // For each element of the source list, TagFilter.removeMatching works on the working list.
        for (var iterator = debugTags.iterator(); iterator.hasNext();) {
            TagFilter.removeMatching(merlinDebugMetaDatas, iterator);
        }

        // The tag of every entry left in the working list is added to a new list, in the working
        // list's order.
        var tags = CollectionFactory.newArrayList();
        var iterator = merlinDebugMetaDatas.iterator();
        while (iterator.hasNext()) {
            EnumSubList.addTo(((MerlinDebugState) iterator.next()).tag, tags);
        }

        // The mapping function comes from SwitchFunction3.create with the selector 45.
        return ListMapper.mapToList(tags, SwitchFunction3.create(45));
    }
}
