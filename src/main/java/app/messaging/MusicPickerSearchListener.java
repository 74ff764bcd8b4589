/*
 * Connects the music picker's search bar to its bottom sheet fragment. It supplies the hint and,
 * on each query change, starts a search only when the trimmed text differs from the stored query.
 */
package app.messaging;

import com.facebook.presence.note.music.musicpicker.MusicPickerBottomSheetFragment;

public final class MusicPickerSearchListener implements SearchBarDelegate {
    public final ComponentContext3 context;
    public final MusicPickerHost viewModelHolder;
    public final boolean isEditMode;

    public MusicPickerSearchListener(ComponentContext3 c3, MusicPickerHost host, boolean z) {
        this.context = c3;
        this.viewModelHolder = host;
        this.isEditMode = z;
    }

    @Override
    public String getInitialQuery() {
        return "";
    }

    @Override
    public String getHint() {
        // Edit mode and the other mode use different string resources.
        return StringResolver.getString(this.context, this.isEditMode ? 2132032216 : 2132032217);
    }

    @Override
    public void onQueryChanged(String query) {
        Preconditions2.checkParameter(query);
        MusicPickerBottomSheetFragment musicPickerBottomSheetFragment = this.viewModelHolder.fragmentHolder.fragment;
        // This is set on every change, even when the search below is skipped.
        musicPickerBottomSheetFragment.searchStarted = true;
        // The comparison uses trimmed text, so "jazz " after "jazz" starts no new search. The
        // untrimmed query is what gets stored.
        if (TextTrimmer.textEquals(MessagingHelpers2.trimmed(query), MessagingHelpers2.trimmed(musicPickerBottomSheetFragment.searchQuery))) {
            return;
        }
        musicPickerBottomSheetFragment.searchQuery = query;
        // The load state is set before the search is requested.
        MusicPickerBottomSheetFragment.setLoadState(musicPickerBottomSheetFragment, LoadState.LOADING);
        ((MusicSearchViewModel) musicPickerBottomSheetFragment.searchViewModel.getValue()).search(query);
    }
}
