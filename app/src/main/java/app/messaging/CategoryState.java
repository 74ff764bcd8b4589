/*
 * Holds three filter state holders and three action flows, with the items kept both as a list and
 * as a map keyed by id.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.LinkedHashMap;
import java.util.List;

public final class CategoryState {
    public MutableStateFlow primaryFilter;

    public MutableStateFlow secondaryFilter;

    public MutableStateFlow tertiaryFilter;

    public MutableStateFlow primaryList;

    public MutableStateFlow secondaryList;

    public MutableStateFlow tertiaryList;

    /**
     * A LinkedHashMap, so iterating it returns items in the order they were put in.
     */
    public LinkedHashMap itemsById;
    public List items;
}
