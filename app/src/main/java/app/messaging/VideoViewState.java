/*
 * Groups an index, a SurfaceView, a player, a renderer, a frame listener, a task state and a ready
 * flag. Nothing connects the surface to the player here.
 */
package app.messaging;

import android.view.SurfaceView;

public final class VideoViewState {
    public int index;
    public SurfaceView surface;
    public VideoPlayer player;
    public VideoRenderer renderer;
    public FrameRenderer listener;
    public TaskState controller;
    public boolean ready;
}
