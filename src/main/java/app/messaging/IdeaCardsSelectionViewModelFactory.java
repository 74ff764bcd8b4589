/*
 * Creates an IdeaCardsSelectionViewModel over the given data source. Its state flow starts at a
 * SelectionState with a null first argument, SelectionMode.DEFAULT and a true flag.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;

import redex.$StoreFenceHelper;

public final class IdeaCardsSelectionViewModelFactory extends ViewModelFactoryBase {
    public IdeaCardsDataSource dataSource;

    @Override
    public ViewModel create() {
        final IdeaCardsDataSource dataSource = this.dataSource;
        Preconditions2.checkNotNull(dataSource);
        final IdeaCardsSelectionViewModel ideaCardsSelectionViewModel = new IdeaCardsSelectionViewModel();
        ideaCardsSelectionViewModel.dataSource = dataSource;
        final SelectionState selectionState = new SelectionState(null, SelectionMode.DEFAULT, true);
        // stateFlow keeps the mutable flow, and stateHolder wraps that same flow.
        ideaCardsSelectionViewModel.stateHolder = LayoutHelpers.newWithNull(ideaCardsSelectionViewModel.stateFlow = DrawableFactory.create(selectionState));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ideaCardsSelectionViewModel;
    }
}
