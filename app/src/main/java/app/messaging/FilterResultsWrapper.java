/*
 * What a contact picker filter publishes as its results' values: the sections of items found (null
 * when there is no item list), the query they answer, the filter's status (LazyMode.FINISHED,
 * FILTERING or FAILED) and the count of items over all sections.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FilterResultsWrapper {
    public final ImmutableList sections;
    public final CharSequence query;
    public final Integer status;
    public final int count;

    public FilterResultsWrapper(ImmutableList sections, CharSequence query, Integer status) {
        this.sections = sections;
        this.query = query;
        this.status = status;
        int total = 0;
        if (sections != null) {
            for (Object section : sections) {
                ImmutableList items = ((ResultSection) section).items;
                if (items != null) {
                    total += items.size();
                }
            }
        }
        this.count = total;
    }

    /**
     * The finished results of one untitled section of items.
     */
    public static FilterResultsWrapper fromList(ImmutableList items, CharSequence query) {
        ResultSection section = new ResultSection();
        section.items = items;
        return new FilterResultsWrapper(ImmutableList.of(section), query, LazyMode.FINISHED);
    }

    public Integer getStatus() {
        return status;
    }
}
