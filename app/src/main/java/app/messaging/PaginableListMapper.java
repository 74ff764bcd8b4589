package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

/**
 * Maps the items of a paged list field, keeping its paging state.
 */
public final class PaginableListMapper {
    private PaginableListMapper() {
    }

    /** A list of mapper's result for each item, in order, with the same page info as list. */
    public static PaginableList mapItems(PaginableList list, Function1 mapper) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object item : list.list) {
            builder.add(mapper.invoke(item));
        }
        ImmutableList items = builder.build();
        return list.pageInfo == null ? PaginableList.withoutPaging(items) : PaginableList.withMetadata(items, list.pageInfo);
    }
}
