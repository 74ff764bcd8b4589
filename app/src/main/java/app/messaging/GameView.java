/*
 * Only onGameReady, getView, reset, onAttach, onDetach and the setters from setAnimating down are
 * abstract. The remaining setters, pause and resume default to empty bodies.
 */
package app.messaging;

import android.view.View;

public interface GameView {
    void onGameReady();
    View getView();
    default void setMuted(boolean muted) {
    }
    default void pause() {
    }
    /**
     * Both the empty default setListener and the abstract setStyle take a NoteToggleListener.
     */
    default void setListener(NoteToggleListener listener) {
    }
    default void setVisible(boolean visible) {
    }
    default void setScore(int score) {
    }
    default void setLevel(int level) {
    }
    default void setState(boolean running, boolean finished) {
    }
    void reset();
    default void resume() {
    }

    void onAttach();

    void onDetach();

    void setAnimating(boolean z);

    void setHighlighted(boolean z);

    void setStyle(NoteToggleListener noteToggleListener);

    void setIndex(int i);

    void setMode(int i);

    void setVisibleState(boolean z, boolean z2);
}
