package app.messaging;

import com.facebook.presence.note.presentation.models.NotePresentation;

import java.util.List;

public interface NotePresenter {
    default void bind(NoteSource source) {
    }
    default void setActionListener(ActionListener listener) {
    }
    default void show() {
    }
    default void hide() {
    }
    void onStart();
    default void onStop() {
    }
    default void onResume() {
    }
    default void showLoading() {
    }
    default void hideLoading() {
    }
    /**
     * Raw List, so the compiler does not check the items.
     */
    default void showItems(List items) {
    }
    default void clearItems() {
    }
    default void showNote(NotePresentation presentation) {
    }
    default void clear() {
    }
    default void refresh() {
    }
    default void select(String noteId) {
    }
    default boolean isSelected(String noteId) {
        return false;
    }
    /**
     * oldId and newId are both Strings, so reversed arguments still compile.
     */
    default void replace(String oldId, String newId) {
    }
    default void scrollTo(int x, int y) {
    }

    void onCancel();

    void onPause();

    void onScrolled(int i, int i2);

    void onSelectionChanged(ActionListener contextAction);

    void onSubmit();

    void onShareButtonClicked();

    void setDraftText(String str);

    void onListUpdated(List notes);

    void onLoaded();

    boolean isBlocked(String str);

    void onClear();

    void onRefresh();

    void onLoadFailed();

    void onPairChanged(String str, String str2);

    void onBackPressed();

    default void onPresented(NotePresentation viewData) {
    }
}
