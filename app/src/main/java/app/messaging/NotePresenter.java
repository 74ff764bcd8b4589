/*
 * Presenter contract with lifecycle, loading, list and selection methods. Every method is abstract
 * except onPresented, which defaults to doing nothing. Notes are addressed by String id in select,
 * isSelected, replace and isBlocked, and lists arrive as a raw List in showItems and
 * onListUpdated.
 */
package app.messaging;

import com.facebook.presence.note.presentation.models.NotePresentation;

import java.util.List;

public interface NotePresenter {
    void bind(NoteSource source);
    void setActionListener(ActionListener listener);
    void show();
    void hide();
    void onStart();
    void onStop();
    void onResume();
    void showLoading();
    void hideLoading();
    void showItems(List items);
    void clearItems();
    void showNote(NotePresentation presentation);
    void clear();
    void refresh();
    void select(String noteId);
    boolean isSelected(String noteId);
    void replace(String oldId, String newId);
    void scrollTo(int x, int y);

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

    /**
     * Receives a NotePresentation, as showNote does, but an implementer that skips it gets an
     * empty body.
     */
    default void onPresented(NotePresentation viewData) {
    }
}
