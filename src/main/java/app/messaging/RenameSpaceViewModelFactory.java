/*
 * Creates the rename space ViewModel. Its state is seeded with the current title of the space
 * named by the key, read once from the repository's state. One flag governs both editing and
 * saving.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.library.HatchLibraryRenameSpaceKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

public final class RenameSpaceViewModelFactory extends ViewModelFactoryBase {
    public HatchLibraryRenameSpaceKey renameSpaceKey;
    public HatchLibraryRepository libraryRepository;

    @Override
    public ViewModel createViewModel() {
        HatchLibraryRepository repository = libraryRepository;
        HatchLibraryRenameSpaceKey renameKey = renameSpaceKey;

        // The flag is computed once and used for the id check and for both state switches.
        boolean canSave = RuntimeHelpers.shouldShow(repository, renameKey);

        RenameSpaceViewModel viewModel = new RenameSpaceViewModel();
        viewModel.libraryRepository = repository;
        viewModel.renameKey = renameKey;

        String spaceId = renameKey.spaceId;
        Preconditions2.checkNotNullFlag(spaceId, canSave ? 1 : 0);

        OptionsState currentOptions = (OptionsState) repository.stateFlow.getValue();
        ShareEvent option = currentOptions.getOption(spaceId);
        // A space missing from the options, or one with a null title, starts with an empty title,
        // so the seeded state never holds a null title.
        String title = option != null ? option.title : null;
        if (title == null) {
            title = "";
        }

        RenameState renameState = new RenameState();
        renameState.title = title;
        // editable and saveEnabled start equal; a false flag turns both off.
        renameState.editable = canSave;
        renameState.saveEnabled = canSave;

        viewModel.stateFlow = BundleReader.createState(renameState);
        viewModel.scope = LayoutHelpers.newWithNull(viewModel.stateFlow);
        return viewModel;
    }
}
