/*
 * Passes sticker search loading events into the owning view model. A start sets loading. A cleared
 * load or a result updates the results list first and then turns loading off, so observers never
 * see loading end with stale results.
 */
package app.messaging;

import com.facebook.common.util.TriState;

import java.util.List;
import kotlin.collections.EmptyList;

public final class ThreadStateListener5 implements StickerSearchCallback {
    public final ExpandableStickerSearchTabViewModel owner;

    public ThreadStateListener5(ExpandableStickerSearchTabViewModel expandableStickerSearchTabViewModel) {
        this.owner = expandableStickerSearchTabViewModel;
    }

    @Override
    public final void onLoadStart() {
        ExpandableStickerSearchTabViewModel.setLoading(this.owner, true);
    }

    @Override
    public final void onLoadCleared() {
        ExpandableStickerSearchTabViewModel expandableStickerSearchTabViewModel = this.owner;
        // An existing list is kept; only a null list is replaced by the empty list, so a cleared
        // load never leaves results null.
        if (expandableStickerSearchTabViewModel.results == null) {
            expandableStickerSearchTabViewModel.results = EmptyList.INSTANCE;
        }
        ExpandableStickerSearchTabViewModel.setLoading(expandableStickerSearchTabViewModel, false);
    }

    @Override
    public final void onResult(TriState triState, List list) {
        Preconditions2.checkNotNullAt(triState, 0);
        ExpandableStickerSearchTabViewModel expandableStickerSearchTabViewModel = this.owner;
        // TriState.NO discards the list and stores the empty list; YES or UNSET store the given
        // list as is, so a null list stays null.
        expandableStickerSearchTabViewModel.results = triState == TriState.NO ? EmptyList.INSTANCE : list;
        ExpandableStickerSearchTabViewModel.setLoading(expandableStickerSearchTabViewModel, false);
    }
}
