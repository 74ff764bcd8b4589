/*
 * Holds an Activity and Intent with many collaborators, several behind LazyValue4, an onFinished
 * Runnable and three state flags.
 */
package app.messaging;

import android.app.Activity;
import android.content.Intent;

public final class ComposerHost3 extends java.lang.Object {
    public Activity activity;
    public BrowserConfig2 analytics;
    public CheckoutSession permissions;
    public TraceWriter resolver;
    public EventLogger2 chooser;
    public LazyValue4 preview;
    public Runnable onFinished;
    public TaskState2 uploader;
    public MenuState mediaPicker;
    public LazyValue4 composer;
    public BwpContext draftStore;
    public UploadCoordinator coordinator;
    public LazyValue4 telemetry;
    public LazyValue4 clock;
    /**
     * Volatile, so a job assigned on one thread is visible to readers on another; the boolean
     * flags below are not volatile.
     */
    public volatile CurrentJob currentJob;
    public boolean isReady;
    public boolean isCanceled;
    public boolean isSending;
    public Intent intent;
}
