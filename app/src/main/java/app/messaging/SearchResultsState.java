/*
 * Mutable state for a search results screen: the selected ids, four texts, the result items and
 * two action icons.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.Set;

public final class SearchResultsState {
    public Set selectedIds;
    public String title;
    public String description;
    public String hint;
    public String errorText;
    public ImmutableList items;
    public IconType primaryAction;
    public IconType secondaryAction;

    /**
     * The defaults give an empty selection, blank texts and an empty immutable list, so the state
     * can be shown before results arrive. The two action icons stay null.
     */
    public SearchResultsState() {
        this.selectedIds = CollectionFactory.newHashSet();
        this.title = "";
        this.description = "";
        this.hint = "";
        this.errorText = "";
        this.items = ImmutableList.of();
    }

    // Leaves every field unset.
    public SearchResultsState(int unused) {}
}
