/*
 * Builds a ThreadPromptSheetViewModel from the coroutine scope, session and prompt params on the
 * factory. It wires a session-backed data source, a stream config from the params, and a sheet
 * state whose option list is reordered around the selected option and whose primary and secondary
 * values come from the first option after reordering. A visible header state and a counter
 * starting at 0 complete the view model.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

public final class ThreadPromptSheetViewModelFactory implements ViewModelProvider.Factory {
    public LifecycleCoroutineScope scope;
    public TitleProvider userSession;
    public PromptParams2 params;

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final ViewModel create(MapEntry mapEntry, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, mapEntry, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final ViewModel create(Class cls, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, cls, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final ViewModel create(Class cls) {
        PromptParams2 params = this.params;
        LifecycleCoroutineScope scope = this.scope;
        TitleProvider userSession = this.userSession;
        // All three fields are checked together before the data source is built.
        ArgumentChecks.checkNotNullAll(params, scope, userSession);
        DataSourceHolder holder = new DataSourceHolder();
        SessionServices services = SessionServiceFactory.forSession(userSession);
        PromptDataSource dataSource = new PromptDataSource();
        dataSource.userSession = userSession;
        dataSource.services = services;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        holder.dataSource = dataSource;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ThreadPromptSheetViewModel viewModel = new ThreadPromptSheetViewModel();
        viewModel.userSession = userSession;
        viewModel.params = params;
        viewModel.scope = scope;
        viewModel.dataSourceHolder = holder;
        String title = params.title;
        boolean isFlagged = params.isFlagged;
        String creationSessionId = params.creationSessionId;
        String bottomSheetSessionId = params.bottomSheetSessionId;
        // Both stay null when the option list is empty and then go into the sheet state as null.
        Integer secondaryValue = null;
        Integer primaryValue = null;
        viewModel.streamConfig = new ThreadContext3(userSession, title, creationSessionId, bottomSheetSessionId, isFlagged);
        viewModel.pendingRequests = CoroutineErrors.newCollection();
        List options = params.options;
        PromptOption selected = params.selectedOption;
        // An empty list is swapped for EmptyList and skips the search; selected is still read
        // below, so it must be non-null either way.
        if (!options.isEmpty()) {
            // Reorders the options around the one whose id matches the selected option
            int i = 0;
            for (PromptOption option : (List<PromptOption>) options) {
                if (Preconditions2.areEqual(option.id, selected.id)) {
                    // With options A, B, C, D and C selected (i = 2), merged is A, B, C and the
                    // result is D, A, B, C: the items after the match, then those before it, then
                    // the match. A match at index 0, or no match at all, leaves the list as given.
                    if (i > 0) {
                        List matching = Collections.singletonList(options.get(i));
                        ArrayList merged = ListUtils.concat(options.subList(0, i), matching);
                        options = ListUtils.concat(options.subList(i + 1, options.size()), merged);
                    }
                    break;
                }
                i++;
            }
        } else {
            options = EmptyList.INSTANCE;
        }
        // first is the item right after the match in the original list, the original first item
        // when the match was last or absent, or the selected option itself when it was already
        // first; it is null for an empty list.
        PromptOption first = (PromptOption) ListUtils.firstOrNull(options);
        String selectedId = selected.id;
        String label = selected.label;
        String description = selected.description;
        boolean isSelected = selected.selected;
        if (first != null) {
            primaryValue = first.primaryValue;
            secondaryValue = first.secondaryValue;
        }
        // The selected id must be non-null; this check comes only after the options have been
        // reordered.
        Preconditions2.checkNotNullParameter(selectedId, 1);
        PromptSheetState sheetState = new PromptSheetState();
        sheetState.expanded = false;
        sheetState.selectedId = selectedId;
        sheetState.label = label;
        sheetState.description = description;
        sheetState.selected = isSelected;
        sheetState.options = options;
        sheetState.position = 0;
        sheetState.primaryValue = primaryValue;
        sheetState.secondaryValue = secondaryValue;
        // sheetState and sheetStateFlow share one wrapped value, which starts collapsed at
        // position 0.
        viewModel.sheetState = viewModel.sheetStateFlow = DeltaCalculator.wrapValue(sheetState);
        String headerTitle = params.headerTitle;
        String headerSubtitle = params.headerSubtitle;
        // The title must be non-null and the subtitle is checked as an expression, so either being
        // null fails before the header is built.
        Preconditions2.checkNotNullParameter(headerTitle, 1);
        Preconditions2.checkNotNullExpression(headerSubtitle);
        PromptHeaderState headerState = new PromptHeaderState();
        headerState.visible = true;
        headerState.title = headerTitle;
        headerState.subtitle = headerSubtitle;
        viewModel.headerState = viewModel.headerStateFlow = DeltaCalculator.wrapValue(headerState);
        // counter and counterFlow are the same flow, starting at 0.
        viewModel.counter = viewModel.counterFlow = IntFlows.of(0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
