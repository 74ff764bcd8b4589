/*
 * Groups the state of one navigation TTRC tracking run: tracker objects, start and end callbacks,
 * a clock, a state flow, a counter, a level and extras. It has fields only and no methods.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.messaging.analytics.ttrc.instrumentation.navigation_ttrc.tracker.NavigationTTRCTrackerImpl;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class NavigationTtrcState {
    public Map extras;
    /**
     * Volatile so that a write of the current instance is seen by threads that read it later,
     * without locking.
     */
    public volatile NavigationInstance instance;
    public NavigationTTRCTrackerImpl ttrcTracker;
    public AtomicMap scheduler;
    public Function0 onEnd;
    public Function0 onStart;
    public Integer level;
    public TabLoggingKey router;
    public int count;
    public Tracker tracker;
    public Clock store;
    public Binder binder;
    public ActivityResultSink options;
    public NavigationStateHelper helper;
    public MutableStateFlow renderer;
}
