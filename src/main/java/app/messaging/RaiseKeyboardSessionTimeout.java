/*
 * Runs when a keyboard-raise session times out. It removes the session from the registry, checks
 * whether the IME is showing and whether the activity has window focus, and logs a report
 * classifying the outcome. Because the entry is removed first, a second run for the same key finds
 * nothing and logs nothing.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.app.Activity;
import android.view.View;

import redex.$StoreFenceHelper;

public final class RaiseKeyboardSessionTimeout implements Runnable {
    public static final String __redex_internal_original_name = "RaiseKeyboardSession$start$timeout$1";

    public final ComposerContext2 key;

    public final KeyboardSessionRegistry registry;

    public RaiseKeyboardSessionTimeout(ComposerContext2 composerContext2, KeyboardSessionRegistry keyboardSessionRegistry) {
        this.registry = keyboardSessionRegistry;
        this.key = composerContext2;
    }

    @Override
    public final void run() {
        // No entry for the key means there is nothing to report.
        KeyboardSessionEntry keyboardSessionEntryRemove = (KeyboardSessionEntry) this.registry.sessions.remove(this.key);
        if (keyboardSessionEntryRemove != null) {
            KeyboardSessionInfo info = keyboardSessionEntryRemove.info;
            WeakViewActivityRef activityRef = keyboardSessionEntryRemove.ref;
            View referent = ResultWrapper.getReferent(activityRef.viewRef);
            boolean imeVisibleAtTimeout = false;
            // If the view has been collected or no insets holder is found, the IME counts as not
            // visible.
            if (referent != null) {
                WindowInsetsCompat insetsHolder3Find = InsetsFinder.find(referent);
                // 8: IME inset type
                imeVisibleAtTimeout = insetsHolder3Find != null ? insetsHolder3Find.isVisible(8) : false;
            }
            Activity activity = (Activity) activityRef.activityRef.get();
            // A collected activity counts as unfocused. Only focused activities are reported.
            boolean hasWindowFocus = activity != null ? MessagingHelpers2.isOneOr(activity.hasWindowFocus() ? 1 : 0, false) : false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            if (hasWindowFocus) {
                // IME visible at timeout gives detector_stale. Otherwise, a session recorded with
                // the keyboard up gives stale_flag_no_show, and the rest give true_no_show. For
                // example, IME hidden with isKeyboardUp true gives stale_flag_no_show.
                String str = imeVisibleAtTimeout ? "detector_stale" : info.isKeyboardUp ? "stale_flag_no_show" : "true_no_show";
                final ServiceLocator7 serviceLocator7 = this.registry.analyticsLogger;
                final ErrorReporter2 errorReportNewReport = ServiceLocator7.getLazy(serviceLocator7).newReport(CollectionFactory.defaultKey(), str, 346491522);
                // When newReport returns null, nothing is logged. hardware_keyboard_present is
                // always sent as false.
                if (errorReportNewReport != null) {
                    errorReportNewReport.addParam("platform", "android");
                    errorReportNewReport.addParam("entry_point", info.entryPoint);
                    errorReportNewReport.addParam("thread_type", info.threadType);
                    errorReportNewReport.putParam("is_keyboard_up", info.isKeyboardUp);
                    errorReportNewReport.putParam("ime_visible_at_start", info.imeVisibleAtStart);
                    errorReportNewReport.putParam("ime_visible_at_timeout", imeVisibleAtTimeout);
                    errorReportNewReport.putParam("has_window_focus", hasWindowFocus);
                    errorReportNewReport.addParam("soft_input_mode", info.softInputMode);
                    errorReportNewReport.putParam("hardware_keyboard_present", false);
                    errorReportNewReport.report();
                }
            }
        }
    }
}
