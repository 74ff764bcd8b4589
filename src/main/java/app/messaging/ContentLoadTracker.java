/*
 * Times how long browser content takes to become interactive, using one performance marker per
 * tracker. ContentRouteExtension fills in the logger, join id, request info and instance id, and
 * sets armed. onExtensionCreated opens the marker once the hosting fragment has an activity,
 * annotates it with the requested route data and registers the tracker as a lifecycle observer.
 * The marker ends with action 2 when the page turns interactive, or with action 4 when the browser
 * closes or the host is destroyed, and endMarker lets it end only once.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ContentLoadTracker implements BrowserLifecycleHooks, DefaultLifecycleObserver, BrowserEventListener {
    /**
     * Lifecycle of the host fragment, kept so destroy can detach the observer; null before start
     * and after detaching.
     */
    public Lifecycle lifecycle;
    public QuickPerformanceLogger qplLogger;
    public String joinId;
    public IntegerStringPairHolder requestInfo;
    /**
     * Marker instance key, taken from instanceIds so each tracker differs and several browsers can
     * be timed at once.
     */
    public int instanceId;
    /**
     * Set once the marker has started, so later creation callbacks cannot start it again.
     */
    public boolean started;
    /**
     * When false, page-interactive and browser-close events no longer end the marker.
     */
    public boolean armed;
    /**
     * True from marker start until endMarker sends markerEnd.
     */
    public boolean markerOpen;

    /**
     * Counter starting at 1; each getAndIncrement hands the next tracker its instance id.
     */
    public static final AtomicInteger instanceIds = new AtomicInteger(1);

    @Override
    public void onExtensionCreated(Context context, Intent intent, View view, IntentHost intentHost, UriRequestHandler requestHandler, UploadProgressView progressView) {
        app.messaging.Preconditions2.checkNotNullArgument(view);
        app.messaging.Preconditions2.checkNotNullValue(intentHost);
        app.messaging.Preconditions2.checkNotNullReference(requestHandler);
        // Only the first call with an attached activity starts timing; any later call lands in the
        // else branch.
        if (!this.started) {
            // The host must be a Fragment; any other IntentHost type fails here with
            // ClassCastException.
            Fragment activityHdl = (Fragment) intentHost;
            // Without an activity nothing is recorded and started stays false, so a later call can
            // still open the marker.
            if (activityHdl.getActivity() != null) {
                this.started = true;
                this.lifecycle = activityHdl.getLifecycle();
                TimeUnit unit = TimeUnit.NANOSECONDS;
                // Opens the marker under instanceId, timed in nanoseconds and joined to joinId.
                MarkerStarter.start(this.qplLogger, new MarkerDescriptor(this.joinId, false), unit, 214302721, this.instanceId, -1L, false);
                this.markerOpen = true;
                // The resolution label is always annotated; the type and id are added only when
                // route parsing produced them.
                this.qplLogger.markerAnnotate(214302721, this.instanceId, "requested_content_resolution", this.requestInfo.second);
                if (this.requestInfo.integer != null) {
                    this.qplLogger.markerAnnotate(214302721, this.instanceId, "requested_content_type", LongFormatter.format(this.requestInfo.integer));
                }
                if (this.requestInfo.first != null) {
                    this.qplLogger.markerAnnotate(214302721, this.instanceId, "requested_content_id", this.requestInfo.first);
                }
                // Observing the fragment lifecycle lets onDestroy close a marker that is still
                // open.
                activityHdl.getLifecycle().addObserver(this);
            }
        } else {
            // A repeat creation callback disarms the tracker, so only onDestroy can end the
            // current marker.
            this.armed = false;
        }
    }

    @Override
    public void onLoadExternalUrl(BrowserController controller, String string) {
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void pushNewWebView(BrowserController from, BrowserController to) {
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void destroy() {
        // While a marker is open the observer stays registered, so the later onDestroy can still
        // end it with action 4.
        if (!this.markerOpen) {
            if (this.lifecycle != null) {
                this.lifecycle.removeObserver(this);
            }
            this.lifecycle = null;
        }
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController controller, String string) {
        return false;
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        app.messaging.Preconditions2.checkNotNull(lifecycleOwner);
        // Ends an unfinished marker with action 4, the same code as a browser close, then
        // detaches.
        if (this.markerOpen) {
            this.endMarker((short)4);
        }
        lifecycleOwner.getLifecycle().removeObserver(this);
        this.lifecycle = null;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPageInteractive(BrowserController controller, long l) {
        // Action 2 marks a load that became interactive; a disarmed tracker ignores it.
        if (this.armed) {
            this.endMarker((short)2);
        }
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onPause(boolean bl) {
    }

    @Override
    public void newWebViewCreated(BrowserController press) {
    }

    private final void endMarker(short s) {
        // Clearing the flag first turns later calls into no-ops, so interactive, close and destroy
        // together end the marker at most once.
        if (this.markerOpen) {
            this.markerOpen = false;
            this.qplLogger.markerEnd(214302721, this.instanceId, s);
        }
    }

    @Override
    public void webViewPopped(BrowserController press) {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
    }

    @Override
    public void onBrowserClose() {
        // Closing before the page turns interactive ends the marker with action 4.
        if (this.armed) {
            this.endMarker((short)4);
        }
    }

    @Override
    public void onScrollChanged(int n, int n2, int n3, int n4) {
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    public void onRequestPermissionResult(boolean bl) {
    }

    @Override
    public boolean onHandleBackButtonPress() {
        return false;
    }

    @Override
    public void restoreWebViewStack(BrowserController press) {
    }

    @Override
    public void onSetChromeTitle(String string) {
    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsCompat insetsHolder3) {
    }

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean bl, boolean bl2, boolean bl3, boolean bl4, int n) {
    }

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public void onDomLoaded(BrowserController controller) {
    }

    @Override
    public void onTopWebViewChanged(BrowserController controller) {
    }
}
