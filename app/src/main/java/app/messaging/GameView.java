package app.messaging;

import android.view.View;

public interface GameView {
    void onGameReady();
    View getView();
    void setMuted(boolean muted);
    void pause();
    /**
     * The listener type is NoteToggleListener.
     */
    void setListener(NoteToggleListener listener);
    void setVisible(boolean visible);
    void setScore(int score);
    void setLevel(int level);
    /**
     * running and finished are both booleans, so swapping them compiles.
     */
    void setState(boolean running, boolean finished);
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
