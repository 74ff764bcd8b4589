/*
 * Stores the typeahead flags and applies them, with the sections, as a synchronous state update
 * against TypeaheadResultsSpec, but only when a component tree is attached. hasResults starts true
 * and loading starts false. Before any update, the component therefore reports results and no
 * loading.
 */
package app.messaging;

import java.util.List;

public final class TypeaheadResultsComponent implements TypeaheadState {
    public final UiComponentContext context;
    public boolean hasResults;
    public boolean loading;

    public TypeaheadResultsComponent(UiComponentContext context) {
        this.context = context;
        this.hasResults = true;
    }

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
        UiComponentContext context = this.context;
        if (context.componentTree != null) {
            Object[] req = new Object[]{hasResults, loading, sections};
            context.updateStateSync(DrawableFactory.createStateArgs(req, 0), TypeaheadResultsSpec.class,
                    "updateState:NTTypeaheadResultsComponent.onUpdateState");
        }
    }
}
