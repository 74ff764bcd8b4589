/*
 * Shows a debug text overlay pinned to the top of the screen. logMessage and logFormattedMessage
 * check the build, a per-event preference and a gatekeeper, then post an append to the handler.
 * They also reschedule one clear runnable, so the overlay empties displayDurationMs after the
 * latest message. The view is held only through a weak reference and is created only by
 * ensureOverlayView. appendLogMessage drops messages while no view exists.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.input.InputManager;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedList;

import redex.$StoreFenceHelper;

public class DebugOverlayController {
    public final AttachmentMode overlayMode;
    public final Context context;
    public final FbSharedPreferences preferences;
    public final Handler handler;
    public final WindowManager windowManager;
    public final GatekeeperChecker overlayEnabledChecker;

    /**
     * Starts at 8000 ms and becomes 16000 ms when a view is created in HIGHLIGHTED mode. Only
     * clears scheduled after that creation use the new value.
     */
    public long displayDurationMs = 8000;

    /**
     * One shared instance, so removeCallbacks can find and cancel the clear that is still pending
     * from an earlier message.
     */
    public final Runnable clearLogRunnable = new ClearLogMessagesRunnable(this);

    /**
     * Null until ensureOverlayView runs. The weak reference means this controller doesn't keep the
     * view alive by itself.
     */
    public WeakReference overlayRef;

    public DebugOverlayController() {
        Context context2 = AppContextProvider.application;
        if (context2 == null) {
            context2 = AppContextProvider.getApplication();
        }
        WindowManager wm = (WindowManager) ComponentLocator.getService(context2, 180335);
        Handler handler = (Handler) ServiceLocator2.get(16407);
        FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 98331);
        GatekeeperChecker checker = (GatekeeperChecker) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 82505);
        this.overlayMode = (AttachmentMode) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 131270);

        this.windowManager = wm;
        this.context = context2;
        this.handler = handler;
        this.preferences = prefs;
        this.overlayEnabledChecker = checker;
    }

    /**
     * All three checks must pass. Restricted builds also need the tri-state service to be YES.
     * Then the preference under DEBUG_OVERLAY, keyed by event.key, must be true (it defaults to
     * false). Last, the gatekeeper checker must be enabled.
     */
    private final boolean shouldShowOverlay(QplEventType event) {
        if (CoroutineErrors.getAppBuildInfo(context).restrictedBuild && ServiceLocator2.get(114946) != TriState.YES) {
            return false;
        }

        FbSharedPreferences sharedPrefs = preferences;
        PrefKey key = BooleanUtils2.childKey(Keys.DEBUG_OVERLAY, event.key);
        boolean isDebugOverlayEnabled = sharedPrefs.getBoolean(key, false);

        if (!isDebugOverlayEnabled) {
            return false;
        }

        return overlayEnabledChecker.isEnabled();
    }

    /**
     * Creates the view and adds it to the window manager. In HIGHLIGHTED mode it is restyled as
     * bold white 10-size text on black, and the display duration doubles.
     */
    public DebugOverlayTextView createOverlayView() {
        DebugOverlayTextView your_custom_text_view = new DebugOverlayTextView(context);
        DebugOverlayTextView textView2 = your_custom_text_view;
        if (overlayMode == AttachmentMode.HIGHLIGHTED) {
            textView2.useDefaultStyle = false;
            DebugOverlayTextView.refresh(textView2);
            textView2.setTypeface(textView2.getTypeface(), 1);
            textView2.setBackgroundColor(Color.BLACK);
            textView2.setTextColor(Color.WHITE);
            textView2.setTextSize(10);
            displayDurationMs = 16000;
        }

        // The window spans the full width and wraps its content. Being not focusable and not
        // touchable lets input pass through to the app below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.TOP | Gravity.LEFT;

        applyTouchOpacity(params);

        windowManager.addView(your_custom_text_view, params);

        return your_custom_text_view;
    }

    /**
     * From API 31, the platform blocks touches that pass through an overlay more opaque than
     * getMaximumObscuringOpacityForTouch(). Capping alpha at that value keeps the app underneath
     * usable. Older versions keep the default alpha.
     */
    private final void applyTouchOpacity(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }

        Object inputManager = context.getSystemService(InputManager.class);
        if (inputManager == null) {
            return;
        }

        params.alpha = ((InputManager) context.getSystemService(InputManager.class)).getMaximumObscuringOpacityForTouch();
    }

    /**
     * Creates and attaches a new view only when none exists or the old one was collected. Calling
     * it repeatedly doesn't add duplicate windows.
     */
    public final void ensureOverlayView() {
        WeakReference<DebugOverlayTextView> textViewRef = overlayRef;
        if (textViewRef == null || textViewRef.get() == null) {
            DebugOverlayTextView factory = createOverlayView();
            overlayRef = CoroutineErrors.newWeakReference(factory);
        }
    }

    /**
     * Runs on the handler. New entries go first and the list is capped at 40, so a 41st message
     * drops the oldest entry before the view is redrawn.
     */
    public void appendLogMessage(FbUserSession session, QplEventType event, String message) {
        WeakReference<DebugOverlayTextView> textViewRef = overlayRef;
        if (textViewRef == null || textViewRef.get() == null) {
            return;
        }

        Object obj = textViewRef.get();
        Preconditions2.checkNotNull(obj);
        DebugOverlayTextView textView2 = (DebugOverlayTextView) obj;

        LinkedList logLines = textView2.logEntries;
        DebugLogEntry logEntry = new DebugLogEntry();
        logEntry.message = message;
        logEntry.eventType = event;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        logLines.addFirst(logEntry);

        if (logLines.size() > 40) {
            logLines.removeLast();
        }

        DebugOverlayTextView.refresh(textView2);
    }

    /**
     * Each call cancels the pending clear and schedules a new one, so the overlay clears
     * displayDurationMs after the most recent message. Example: with the default duration,
     * messages at 0 s and 5 s clear at 13 s.
     */
    @NeverInline
    public final void logMessage(QplEventType event, String message) {
        Preconditions2.checkNotNullArgument(message);
        if (!shouldShowOverlay(event)) {
            return;
        }

        FlagsSnapshot registry = TraceUtils.getRegistry();
        FbUserSession session = SessionHolder2.getSession(context, registry);

        // Remove any previous clear runnable.
        Handler handlerRef = handler;
        Runnable clearLogRunnableRef = clearLogRunnable;
        handlerRef.removeCallbacks(clearLogRunnableRef);

        // Append the message through the handler.
        handlerRef.post(new AppendLogMessageRunnable(session, this, event, message));

        // Schedule the log clearing after the display duration.
        handlerRef.postDelayed(clearLogRunnableRef, displayDurationMs);
    }

    /**
     * Like logMessage, but the message is formatted only after the gate passes, so nothing is
     * formatted while the overlay is off.
     */
    public final void logFormattedMessage(QplEventType event, String formatStr, Object... args) {
        if (!shouldShowOverlay(event)) {
            return;
        }

        FlagsSnapshot registry = TraceUtils.getRegistry();
        FbUserSession session = SessionHolder2.getSession(context, registry);

        String message = StringFormatUtil.formatStrLocaleSafe(formatStr, Arrays.copyOf(args, args.length));
        Preconditions2.checkNotNullResult(message);

        // Remove any previous clear runnable.
        Handler handlerRef = handler;
        Runnable clearLogRunnableRef = clearLogRunnable;
        handlerRef.removeCallbacks(clearLogRunnableRef);

        // Append the message through the handler.
        handlerRef.post(new AppendLogMessageRunnable(session, this, event, message));

        // Schedule the log clearing after the display duration.
        handlerRef.postDelayed(clearLogRunnableRef, displayDurationMs);

        return;
    }
}
