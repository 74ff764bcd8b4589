/*
 * Drives submitting the current screen to the UI quality review flow. submit checks a chain of
 * gates (setting enabled, restart done, consent stored, accessibility on), showing a dialog or
 * toast at the first unmet one and otherwise reaching showTestCaseDialogOrSubmit. That method may
 * first ask for a unixname and test case run ID; submitScreen then builds a ScreenCapture, queues
 * one ViewCapture per resolved root view on a handler, and starts a background upload thread. The
 * fields are assigned by the creator before submit is called; nothing here sets them.
 */
package app.messaging;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class UiqrSubmitDelegate implements ScreenReporter {
    /**
     * Read without null checks by submit and both static helpers, so all must be assigned first.
     */
    public ConfigSource config;
    public JsonConverter callbackFactory;
    public UiqrGate gate;
    public UiqrEventLogger loggerA;
    public UiqrScreenLogger loggerB;
    public ScreenCallbacks screenCallbacks;
    public FbSharedPreferences prefs;
    public RootResolverHelper rootResolverHelper;
    public ReviewHelper reviewHelper;

    public static void submitScreen(Context context, FbUserSession fbUserSession, SubmitCallback callback, UiqrSubmitDelegate uiqrSubmitDelegate) {
        ScreenCallbacks screenCallbacks = uiqrSubmitDelegate.screenCallbacks;
        JsonConverter converter = uiqrSubmitDelegate.callbackFactory;
        ReviewHelper helper = uiqrSubmitDelegate.reviewHelper;
        // The capture collects every per-root ViewCapture and shares the delegate's screen
        // callbacks, JSON converter and review helper.
        ScreenCapture capture = new ScreenCapture();
        capture.screenCallbacks = screenCallbacks;
        capture.captures = CollectionUtils2.newArrayList();
        capture.logDumper = new LogDumper();
        capture.jsonConverter = converter;
        capture.reviewHelper = helper;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        RootResolverHelper resolverHelper = uiqrSubmitDelegate.rootResolverHelper;
        // The session must be non-null before any root view is resolved.
        Preconditions2.checkNotNull(fbUserSession);
        // Roots are resolved anew on each submission.
        AbstractCollection roots = new RootViewResolver(0).resolveRoots();
        // A null root collection records a failure on the capture, but the upload thread below is
        // still started.
        if (roots == null) {
            ScreenCapture.fail(capture, "Null roots from root resolver.");
        } else {
            // One handler serves all roots, so their capture runnables are queued in posting
            // order.
            Handler handler = CollectionUtils2.newHandler();
            for (RootViewInfo rootViewInfo : (AbstractCollection<RootViewInfo>) roots) {
                View view = rootViewInfo.view;
                ScreenCallbacks callbacks = capture.screenCallbacks;
                Preconditions2.checkNotNull(view);
                Preconditions2.checkParameter(callbacks, 1);
                ViewCapture viewCapture = new ViewCapture();
                // Each ViewCapture takes its config, label resolver, marker and view filter fresh
                // from the screen callbacks.
                viewCapture.config = callbacks.getCaptureConfig();
                LabelResolver labelResolver = viewCapture.labelResolver = callbacks.getLabelResolver();
                viewCapture.marker = callbacks.getMarker();
                viewCapture.logDumper = new LogDumper();
                ViewFilter viewFilter = callbacks.getViewFilter();
                viewCapture.traverser = new ViewTraverser(view, labelResolver, viewFilter);
                viewCapture.results = CollectionUtils2.newHashMap();
                viewCapture.enabled = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Capture work is only queued here, so the loop returns without running it.
                handler.post(new CaptureRunnable(viewCapture, capture));
                List list = capture.captures;
                list.add(viewCapture);
            }
        }
        // Started right after queuing, without waiting for the queued captures; the thread gets
        // the whole capture, including its list of view captures and any recorded failure.
        new Thread(new UploadRunnable(context, fbUserSession, callback, capture, resolverHelper)).start();
    }

    /**
     * The test case dialog appears only when the is_uiqr_adb_triggered system property is not
     * "true" and the mobile config flag is on; otherwise the screen is submitted directly.
     */
    public static void showTestCaseDialogOrSubmit(Context context, FbUserSession fbUserSession, SubmitCallback callback, UiqrSubmitDelegate uiqrSubmitDelegate) {
        if (!Boolean.getBoolean("is_uiqr_adb_triggered") && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36319196937730552L)) {
            LinearLayout linearLayout = new LinearLayout(context);
            // 1 is LinearLayout.VERTICAL, stacking the two fields.
            linearLayout.setOrientation(1);
            EditText editText = new EditText(context);
            editText.setHint("Enter your unixname");
            // Both fields are prefilled from preferences with an empty default, so previously
            // entered values reappear.
            editText.setText(uiqrSubmitDelegate.prefs.getString(uiqrSubmitDelegate.config.createKey(StringTable4.getString(40)), ""));
            linearLayout.addView(editText);
            EditText editText2 = new EditText(context);
            editText2.setHint("Enter a test case run ID");
            // 2 is InputType.TYPE_CLASS_NUMBER, giving the run ID field a numeric keyboard.
            editText2.setInputType(2);
            editText2.setText(uiqrSubmitDelegate.prefs.getString(uiqrSubmitDelegate.config.createKey("UIQR_SEMI_AUTOMATION_TEST_CASE_RUN_ID"), ""));
            linearLayout.addView(editText2);
            DialogBuilder dialog = new DialogBuilder(context);
            dialog.setTitle("Link unixname to UIQR report?");
            dialog.setMessage("If there is a failure, a task will be assigned to the following unixname and you will also be notified via workplace chat.");
            dialog.setView(linearLayout);
            // Send hands both fields, the session, callback and delegate to UnixnameLinkListener;
            // Don't Send goes to SkipSubmitListener.
            dialog.setPositiveButton(new UnixnameLinkListener(3, context, editText, editText2, fbUserSession, callback, uiqrSubmitDelegate), "Send");
            dialog.setNegativeButton(new SkipSubmitListener(uiqrSubmitDelegate, callback, 6), "Don't Send");
            dialog.show();
            // Returns so that submission waits for the user's choice in the dialog.
            return;
        }
        submitScreen(context, fbUserSession, callback, uiqrSubmitDelegate);
    }

    /**
     * Each branch either returns early or sets dialog, listener and label, which the shared tail
     * uses for the negative button before showing the dialog.
     */
    @Override
    public void submit(Context context, SubmitCallback callback) {
        // The session is looked up from the context on every submit.
        FbUserSession session = AppContext2.getSession(context, RuntimeHelpers.callerContext());
        UiqrGate uiqrGate = this.gate;
        DialogBuilder dialog;
        DialogInterface.OnClickListener listener;
        String label;
        // With the gate off, the dialog offers to turn the setting on, and Cancel goes to
        // ButtonClickListener2.
        if (!uiqrGate.enabled) {
            dialog = new DialogBuilder(context);
            dialog.setTitle("App needs to be configured for UIQR");
            dialog.setMessage("Tap OK to turn on this setting, then restart the app.");
            dialog.setPositiveButton(new UiqrDialogListener(3, context, session, this), "OK");
            listener = new ButtonClickListener2(this, 23);
            label = "Cancel";
        } else {
            // A gate that is on but still needs a restart only shows a toast and stops.
            if (uiqrGate.restartRequired) {
                LayoutHelpers.showToast(context, "Please restart the app to submit a screen", 1);
                return;
            }
            // Consent defaults to false, so without a stored value the consent dialog always comes
            // first.
            if (!this.prefs.getBoolean(UiqrPrefKeys.CONSENT_KEY, false)) {
                dialog = new DialogBuilder(context);
                dialog.setTitle("Send screen to UI Quality Review?");
                dialog.setMessage("Screens will be stored in the UI Quality Review tool for 1 year and may be viewed by other employees.");
                dialog.setPositiveButton(new ConsentListener(2, this, context, session, callback), "Send");
                listener = new SkipSubmitListener(this, callback, 5);
                label = "Don't Send";
            } else {
                // With accessibility enabled, the flow moves on to the test case dialog or direct
                // submission.
                if (AccessibilityUtils.isAccessibilityEnabled(context, true)) {
                    showTestCaseDialogOrSubmit(context, session, callback, this);
                    return;
                }
                // Logs that the accessibility warning is being shown; the same marker goes to all
                // three button listeners.
                PerformanceMarker marker = this.screenCallbacks.getMarker();
                marker.logMarker("ax_not_enabled_show_warning");
                // The manager may be null, which leaves z false.
                AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
                AccessibilityServiceInfo accessibilityServiceInfo = null;
                boolean z = false;
                if (accessibilityManager != null) {
                    boolean z2 = false;
                    List<AccessibilityServiceInfo> installedAccessibilityServiceList = accessibilityManager.getInstalledAccessibilityServiceList();
                    if (installedAccessibilityServiceList != null) {
                        // Keeps the last service whose id matches; z2 ends true only if the
                        // installed list exists and some service matched.
                        for (AccessibilityServiceInfo accessibilityServiceInfo2 : installedAccessibilityServiceList) {
                            if ("com.google.android.marvin.talkback/com.google.android.accessibility.selecttospeak.SelectToSpeakService".equals(accessibilityServiceInfo2.getId())) {
                                accessibilityServiceInfo = accessibilityServiceInfo2;
                            }
                        }
                        z2 = true;
                        if (accessibilityServiceInfo == null) {
                            z2 = false;
                        }
                    }
                    z = z2;
                }
                // z picks the wording: when the service is installed, only the settings step is
                // asked; otherwise the download step is included, as in "To review labels,
                // download Accessibility Suite and turn on Select To Speak...".
                String concatThreeStrings = Strings2.concatThreeStrings("The Accessibility Label heuristic will not be reviewable on this screen. To review labels, ", z ? "" : "download Accessibility Suite and ", "turn on Select To Speak in your device's settings.");
                String str = "Download Accessibility Suite";
                if (z) {
                    str = "Open Accessibility Settings";
                }
                dialog = new DialogBuilder(context);
                dialog.setTitle("Submit screen without accessibility enabled?");
                dialog.setMessage(concatThreeStrings);
                // The listener receives z, matching the button text chosen above: open settings
                // when installed, download otherwise.
                dialog.setPositiveButton(new AccessibilitySettingsListener(1, context, callback, marker, this, z), str);
                dialog.setNeutralButton(new UiqrDialogListener(4, callback, marker, this), "Cancel");
                // The negative button here submits the screen without accessibility labels.
                listener = new SubmitWithoutLabelsListener(4, this, callback, marker, session, context);
                label = "Submit without labels";
            }
        }
        // Added after each branch's own buttons, then the dialog is shown.
        dialog.setNegativeButton(listener, label);
        dialog.show();
    }
}
