/*
 * Holds the Context and Intent for a share with resolver, target, chooser, preview and analytics
 * objects, a set of MIME types, a launch flag and an attempt counter.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.common.base.Optional;

import java.util.concurrent.atomic.AtomicInteger;

public final class ShareIntentState extends java.lang.Object {
    public Context context;
    public Intent intent;
    public TraceWriter resolver;
    public BrowserConfig2 shareTarget;
    public java.util.Set mimeTypes;
    public boolean isLaunched;
    /**
     * An AtomicInteger, so several threads can increment the count without a lock.
     */
    public AtomicInteger attemptCount;
    public LazyValue4 tracker;
    public ShareChooser chooser;
    public AnalyticsLogger analytics;
    public SharePreview preview;
    public Optional pendingResult;
}
