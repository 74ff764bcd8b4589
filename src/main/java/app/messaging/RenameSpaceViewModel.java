/*
 * Holds a library repository, a rename key and two state flows; the class defines no methods.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.library.HatchLibraryRenameSpaceKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

public final class RenameSpaceViewModel extends ViewModel {

    public HatchLibraryRepository libraryRepository;
    public HatchLibraryRenameSpaceKey renameKey;
    public MutableStateFlow scope;
    public MutableStateFlow stateFlow;
}
