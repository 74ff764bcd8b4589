/*
 * Bundles a DraweeStripView, a listener, controller, model and task, a java.util.Timer, an
 * Executor and a dragging flag. Nothing here schedules the timer or cancels it.
 */
package app.messaging;

import com.facebook.messaging.media.editing.trimmer.DraweeStripView;

import java.util.Timer;
import java.util.concurrent.Executor;

public final class TrimmerState {
    public DraweeStripView stripView;
    public TrimmerListener listener;
    public TrimmerController controller;
    public TrimmerModel model;
    public TrimmerTask task;
    public Timer timer;
    public Executor executor;
    public boolean dragging;
}
