/*
 * Declares controls for a playback surface: play state, position, visibility and enabling per int
 * group, fullscreen, shown controls, view attachment and teardown.
 */
package app.messaging;

import android.view.View;

public interface ActivationState {
    boolean isPlaying();

    void setPosition(int position);

    void setVisible(boolean visible, int viewGroup);

    void setEnabled(boolean enabled, int viewGroup);

    void setFullscreen(boolean fullscreen);

    void setControlsShown(boolean showControls);

    /**
     * Does nothing by default, so implementers need not override it.
     */
    default void setPlaybackState(boolean playbackState, boolean viewGroup) {
    }

    void setViewVisible(View view, boolean viewGroup);

    void attachView(View view);

    void destroy();
}
