/*
 * Records the typeahead flags and, once the section has a layout root, pushes them together with
 * the section list as an asynchronous state update. Before a layout root exists only the fields
 * change, yet isHasResults and isLoading still report the latest values.
 */
package app.messaging;

import java.util.List;

public final class TypeaheadResultsSection implements TypeaheadState {
    public boolean hasResults;
    public boolean loading;
    public ComponentContext2 section;
    public SectionChangeSet changeSet;

    @Override
    public boolean isHasResults() {
        return this.hasResults;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void updateState(List sections, boolean hasResults, boolean loading) {
        this.hasResults = hasResults;
        this.loading = loading;
        ComponentContext2 section = this.section;
        if (section.getLayoutRoot() != null) {
            section.updateStateAsync(DrawableFactory.createStateArgs(new Object[]{hasResults, loading, sections}, 0),
                    "updateState:NTTypeaheadResultsSection.onUpdateState");
        }
    }
}
