/*
 * Watches the device's external image store for screenshots through a shared content observer,
 * gated on the READ_EXTERNAL_STORAGE permission. Collaborators are held as providers created in
 * the constructor and resolved when needed. init only checks the permission and logs analytics.
 * startDetection and resumeDetection register the observer and make this object its listener, and
 * stopDetection clears the listener and unregisters it, so start or resume comes before stop.
 */
package app.messaging;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.screenshot.ScreenshotContentObserver;

public abstract class ScreenshotDetector implements Initializable {
    public final Context context;
    public final ServiceLocator7 appStateProvider;
    public final ServiceLocator7 analyticsProvider;
    public final ServiceLocator7 screenshotObserverProvider;
    public final ServiceLocator7 logger;
    public final ServiceLocator7 permissionChecker;
    public final ServiceLocator7 threadProvider;

    /**
     * Each provider is created from a fixed id here and resolved only when a method needs it.
     */
    public ScreenshotDetector(Context context) {
        this.context = context;
        this.appStateProvider = ProviderFactory2.create(131141);
        this.analyticsProvider = ProviderFactory2.create(82895);
        this.screenshotObserverProvider = ProviderFactory2.create(82896);
        this.logger = ProviderFactory2.create(82893);
        this.permissionChecker = ProviderFactory2.create(82505);
        this.threadProvider = ProviderFactory2.create(82296);
    }

    /**
     * Registers for changes under the images URI, including descendants, then makes this detector
     * the observer's listener. Callers check the permission before calling it.
     */
    private final void registerObserver() {
        ComponentRegistry registry = MessagingUtils2.getRegistry();
        Context context = this.context;
        ThreadViewHelper.initFromContext(context, registry);
        ServiceLocator7.ensureOpen(threadProvider);
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Provider4 screenshotObserver = screenshotObserverProvider.value;
        contentResolver.registerContentObserver(uri, true, (ContentObserver) screenshotObserver.get());
        ServiceLocator7.ensureOpen(threadProvider);
        ((ScreenshotContentObserver) screenshotObserver.get()).listener = this;
    }

    /**
     * Asks the gatekeeper checker whether this one permission is held for the context. init,
     * startDetection, stopDetection and resumeDetection all branch on the answer.
     */
    private final boolean hasStoragePermission() {
        return ((GatekeeperChecker) ServiceLocator7.resolve(permissionChecker))
                .check(PermissionHelper.of(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}));
    }

    // Re-enables the handle of every subscriber.
    public void notifySubscribers() {
        // Casts this to DetectorHost, so the method works only on instances of that kind.
        for (Subscriber subscriber : (java.util.Set<Subscriber>) ((DetectorHost) this).subscribers) {
            ObserverUtils.setEnabled(subscriber.handle, true);
        }
    }

    public final void startDetection() {
        ComponentRegistry registry = MessagingUtils2.getRegistry();
        ThreadViewHelper.initFromContext(context, registry);
        ServiceLocator7.ensureOpen(threadProvider);
        // Without the permission, nothing is registered and nothing is logged.
        if (hasStoragePermission()) {
            registerObserver();
            ((AppLogger) ServiceLocator7.resolve(logger)).info("Manually started screenshot detector.");
        }
    }

    public final void stopDetection() {
        ComponentRegistry registry = MessagingUtils2.getRegistry();
        Context context = this.context;
        ThreadViewHelper.initFromContext(context, registry);
        ServiceLocator7 threadProvider = this.threadProvider;
        ServiceLocator7.ensureOpen(threadProvider);
        ServiceLocator7.ensureOpen(threadProvider);
        ServiceLocator7.ensureOpen(threadProvider);
        // Unregistering also runs only while the permission check passes.
        if (hasStoragePermission()) {
            ServiceLocator7.ensureOpen(threadProvider);
            Provider4 screenshotObserver = screenshotObserverProvider.value;
            ScreenshotContentObserver observer = (ScreenshotContentObserver) screenshotObserver.get();
            observer.handlerProvider.get();
            // The listener is cleared before unregistering, so a later callback from the observer
            // finds no listener.
            observer.listener = null;
            ServiceLocator7.ensureOpen(threadProvider);
            context.getContentResolver().unregisterContentObserver((ContentObserver) screenshotObserver.get());
            ((AppLogger) ServiceLocator7.resolve(logger)).logStop();
        }
    }

    public final void resumeDetection() {
        ComponentRegistry registry = MessagingUtils2.getRegistry();
        ThreadViewHelper.initFromContext(context, registry);
        ServiceLocator7.ensureOpen(threadProvider);
        ServiceLocator7.ensureOpen(threadProvider);
        ServiceLocator7.ensureOpen(threadProvider);
        // Performs the same registration as startDetection, differing only in the log message.
        if (hasStoragePermission()) {
            registerObserver();
            ((AppLogger) ServiceLocator7.resolve(logger)).info("App returned from background.");
        }
    }

    public final void setObserverTag() {
        ServiceLocator7 screenshotObserver = screenshotObserverProvider;
        ScreenshotContentObserver obs = (ScreenshotContentObserver) ServiceLocator7.resolve(screenshotObserver);
        // Only sets the observer's directory name; nothing is registered here.
        obs.directoryName = "screenshots";
    }

    @Override
    public void init() {
        // Every path ends the trace begun here, with a different end code for the failure branch
        // and the success branch.
        int traceId = TraceLoggerProvider.beginTrace(1025822104);
        // A missing permission logs a warning and a failure event carrying its reason, and no
        // start event is sent.
        if (!hasStoragePermission()) {
            ((AppLogger) ServiceLocator7.resolve(logger)).warn("READ_EXTERNAL_STORAGE permission not granted.");
            ScreenshotAnalytics analytics = (ScreenshotAnalytics) ServiceLocator7.resolve(analyticsProvider);
            AnalyticsEvent2 event = new AnalyticsEvent2("screenshot_detection_failed");
            event.put("failure_reason", "permission_check_failed");
            AnalyticsLoggers.forSession((AppContextHolder) ServiceLocator7.resolve(analytics.sessionProvider)).log(event);
            TraceLoggerProvider.endTrace(-1713326079, traceId);
        } else {
            AppState appState = (AppState) ServiceLocator7.lookup(appStateProvider);
            // The start event is sent only while the app is in the foreground. In the background,
            // only a warning is logged.
            if (!appState.isInBackground()) {
                ScreenshotAnalytics analytics = (ScreenshotAnalytics) ServiceLocator7.resolve(analyticsProvider);
                AnalyticsEvent2 event = new AnalyticsEvent2("screenshot_detection_started");
                AnalyticsLoggers.forSession((AppContextHolder) ServiceLocator7.resolve(analytics.sessionProvider)).log(event);
            } else {
                ((AppLogger) ServiceLocator7.resolve(logger)).warn("App is in the background.");
            }
            TraceLoggerProvider.endTrace(895981385, traceId);
        }
    }


}
