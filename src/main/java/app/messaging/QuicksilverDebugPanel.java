/*
 * Shows a diagnostic view of one game session's state, held in a GameSessionTracker.
 * toggleDebugPanel flips debugVisible. When it turns the panel on, it builds a ScrollView around a
 * vertical LinearLayout, refreshes the status colour, fills the layout with section headers and
 * coloured rows through the add* helpers, and shows the result in a Dialog anchored to the bottom.
 * When it turns the panel off, it dismisses that Dialog and drops the view references. The helpers
 * only write while panelLayout is set, and every dp size is multiplied by density.
 * updateStatusColor separately recolours statusView's background from the same session counters.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * In-process debug overlay for the Quicksilver game renderer.
 * <p>
 * Keeps a status view whose background colour reflects the session health, and
 * opens a diagnostic panel covering game info, loading timeline, component
 * status, provider wiring, logs, SDK calls, errors, the timeline waterfall and
 * action buttons.
 */
public final class QuicksilverDebugPanel extends FrameLayout {
    /**
     * Converts dp to pixels for every padding, margin and height in this class. Results are
     * truncated by (int) casts, so a density of 0 collapses all of them to 0.
     */
    public float density;
    public float touchStartX;
    public float touchStartY;
    public float viewStartX;
    public float viewStartY;
    public long lastTapTime;
    /**
     * Every add* helper writes into this layout. It is set only while the panel is open, and the
     * helpers add nothing while it is null.
     */
    public LinearLayout panelLayout;
    public ScrollView scrollView;
    public TextView statusView;
    /**
     * Read by both toggleDebugPanel and updateStatusColor without a null check, so it must be
     * assigned before either one runs.
     */
    public GameSessionTracker bridgeState;

    public Function0 onShowCallback;
    public Function0 onHideCallback;
    public Function0 onRetryCallback;

    public boolean isExpanded;
    public boolean debugVisible;
    /**
     * Holds the Dialog while the panel is open and is null after it closes. The close branch
     * dismisses it through this reference.
     */
    public Dialog debugDialog;

    /**
     * Each button gets width 0 with weight 1, so buttons in one horizontal row share its width
     * equally. The 4dp side padding and margins and the 32dp minimum height are scaled by density.
     */
    private final Button createButton(String text, Function0 action) {
        Context context = getContext();
        Button button = new Button(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        button.setAllCaps(false);
        int spacing = (int) (4 * density);
        button.setPadding(spacing, 0, spacing, 0);
        button.setMinimumHeight((int) (32 * density));
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        params.setMargins(spacing, 0, spacing, 0);
        button.setLayoutParams(params);
        ViewClickHelper.setClickAction(button, action, 101);
        return button;
    }

    // Clickable text label used in the panel header
    private final TextView createLabelView(String text, Function0 action) {
        Context context = getContext();
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF4A9EFF);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        // For example, a density of 2.75 gives 22 px horizontal and 11 px vertical padding.
        int horizontalPadding = (int) (8 * density);
        int verticalPadding = (int) (4 * density);
        tv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        ViewClickHelper.setClickAction(tv, action, 102);
        return tv;
    }

    /**
     * Uses an asymmetric inset of 16dp on the left, 12dp on the right and 1dp top and bottom. At
     * density 2.0 this is 32, 24 and 2 px. At density 0.75 the 1dp vertical padding truncates to 0
     * px.
     */
    public static void applyDebugPadding(View view, QuicksilverDebugPanel panel) {
        float density = panel.density;
        int verticalPadding = (int) (1 * density);
        view.setPadding((int) (16 * density), verticalPadding, (int) (12 * density), verticalPadding);
    }

    /**
     * Each call inverts debugVisible. On true, it builds fresh views and a new Dialog and fills
     * them once from bridgeState as it is at that moment. On false, it dismisses the Dialog and
     * nulls the view fields.
     */
    public static final void toggleDebugPanel(QuicksilverDebugPanel panel) {
        panel.debugVisible = !panel.debugVisible;
        if (panel.debugVisible) {
            Context context = panel.getContext();

            LinearLayout newPanelLayout = new LinearLayout(context);
            newPanelLayout.setOrientation(LinearLayout.VERTICAL);
            // Stored before any rows are built, because every add* helper looks up panelLayout
            // rather than taking the layout as an argument.
            panel.panelLayout = newPanelLayout;

            ScrollView newScrollView = new ScrollView(context);
            newScrollView.setBackgroundColor(0xDD000000);
            newScrollView.addView(newPanelLayout,
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT));
            panel.scrollView = newScrollView;

            if (!panel.debugVisible) {
                updateStatusColor(panel);
            } else {
                // Recolours the status view from the same bridgeState before the panel rows are
                // built.
                updateStatusColor(panel);
                ViewGroup viewGroup = panel.panelLayout;
                if (viewGroup != null) {
                    viewGroup.removeAllViews();

                    // ── Header ──
                    LinearLayout headerRow = new LinearLayout(context);
                    headerRow.setOrientation(LinearLayout.HORIZONTAL);
                    headerRow.setGravity(Gravity.CENTER_VERTICAL);
                    float density = panel.density;
                    headerRow.setPadding((int) (12 * density), (int) (8 * density),
                            (int) (12 * density), (int) (4 * density));

                    TextView headerLabel = new TextView(context);
                    headerLabel.setText("Quicksilver V2 Debug");
                    headerLabel.setTextColor(0xFFFFFFFF);
                    headerLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                    headerLabel.setTypeface(Typeface.DEFAULT_BOLD);
                    headerLabel.setLayoutParams(new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    headerRow.addView(headerLabel);

                    // Both header labels get a SwitchedThunk2 built from the panel and its own
                    // integer, which createLabelView attaches as the click action.
                    headerRow.addView(panel.createLabelView("Copy", SwitchedThunk2.of(panel, 123)));
                    headerRow.addView(panel.createLabelView("X", SwitchedThunk2.of(panel, 124)));
                    ViewGroup headerParent = panel.panelLayout;
                    if (headerParent != null) {
                        headerParent.addView(headerRow);
                    }

                    // ── 0. Game Info ──
                    panel.addSectionHeader("GAME INFO");
                    // This dereference throws if bridgeState was never set. A missing gameInfo
                    // becomes a single note line instead of the key/value rows.
                    GameSessionTracker bridgeState = panel.bridgeState;
                    GameInfo gameInfo = bridgeState.gameInfo;
                    if (gameInfo != null) {
                        // Null fields are shown as the literal text "null", or "unknown" for the
                        // name. extraInfo is passed through unchanged.
                        panel.addKeyValueLine("Game ID", gameInfo.id != null ? gameInfo.id : "null");
                        panel.addKeyValueLine("Name", gameInfo.name != null ? gameInfo.name : "unknown");
                        panel.addKeyValueLine("Source", gameInfo.source != null ? gameInfo.source : "null");
                        panel.addKeyValueLine("Context", gameInfo.context != null ? gameInfo.context : "null");
                        panel.addKeyValueLine("Session", gameInfo.session != null ? gameInfo.session : "null");
                        panel.addKeyValueLine(StringTable11.getString(19), gameInfo.extraInfo);
                    } else {
                        panel.addNoteLine("No game info yet");
                    }

                    // ── 1. Loading Timeline ──
                    panel.addSectionHeader("LOADING TIMELINE");
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added by other
                    // threads while the panel is built cannot break the loop.
                    CopyOnWriteArrayList<LoadingPhase> loadingPhases = bridgeState.loadingPhases;
                    if (loadingPhases.isEmpty()) {
                        panel.addNoteLine("Not started");
                    } else {
                        for (LoadingPhase phase : loadingPhases) {
                            Number statusN = phase.status;
                            int statusColor = statusN.intValue();
                            int rowColor;
                            // Status 0 and 2 map to fixed colours. Status 1 is graded by
                            // elapsedMs: 2500 is above 1000 but not above 3000, so it gets
                            // 0xFFFFC107, while 3500 gets 0xFFF44336. Any other status throws
                            // through CoroutineUtils.
                            switch (statusColor) {
                                case 0: rowColor = 0xFFFFC107; break;
                                case 1: rowColor = phase.elapsedMs > 3000 ? 0xFFF44336 :
                                        phase.elapsedMs > 1000 ? 0xFFFFC107 : 0xFF4CAF50; break;
                                case 2: rowColor = 0xFFF44336; break;
                                default: throw CoroutineUtils.throwUnreachable();
                            }
                            // The comparison is by reference with IntConstants.UNSET, not by
                            // numeric value. Only that exact object shows "..." in place of the
                            // elapsed milliseconds.
                            String timeStr = statusN == IntConstants.UNSET ? "..." : StringUtils2.concatLongString(phase.elapsedMs, "ms");
                            panel.addLogLine(StringUtils2.concatThreeStrings(phase.label, ": ", timeStr), rowColor);
                        }
                    }

                    // ── 2. Component Status ──
                    panel.addSectionHeader("COMPONENT STATUS");
                    ProviderState providers = bridgeState.providerState;

                    // The row text and its colour both depend only on the fragmentAttached flag.
                    boolean fragAttached = providers.fragmentAttached;
                    panel.addLogLine("Fragment: ".concat(fragAttached ? StringTable11.getString(546) : "NOT ATTACHED"),
                            fragAttached ? 0xFF4CAF50 : 0xFFF44336);

                    String wvState = providers.webViewState;
                    int wvColor;
                    // Only exact matches of the three listed strings get a colour of their own.
                    // Every other state text falls to 0xFFF44336, and a null webViewState would
                    // throw NullPointerException at the switch.
                    switch (wvState) {
                        case "loaded": wvColor = 0xFF4CAF50; break;
                        case "loading": wvColor = 0xFFFFC107; break;
                        case "created": wvColor = 0xFF4CAF50; break;
                        default: wvColor = 0xFFF44336; break;
                    }
                    panel.addLogLine(StringUtils2.concatStrings("WebView: ", wvState), wvColor);

                    String gameUrl = providers.gameUrl;
                    // A null URL is shown as NOT_LOADED in the failure colour.
                    String urlDisplay = gameUrl != null ? gameUrl : "NOT_LOADED";
                    panel.addLogLine(StringUtils2.concatStrings("Game URL: ", urlDisplay),
                            gameUrl != null ? 0xFF4CAF50 : 0xFFF44336);

                    boolean loadingCompleted = providers.loadingCompleted;
                    // An incomplete load uses the warning colour 0xFFFFC107 rather than the
                    // failure colour.
                    panel.addLogLine(StringUtils2.concatStringBoolean("Loading completed: ", loadingCompleted),
                            loadingCompleted ? 0xFF4CAF50 : 0xFFFFC107);

                    // ── 3. Provider Wiring ──
                    panel.addSectionHeader("PROVIDER WIRING");
                    // Each flag becomes a "wired" or "NOT WIRED" row through addWiredLine.
                    panel.addWiredLine("contextDialogProvider", providers.contextDialogProvider);
                    panel.addWiredLine("paymentsProvider", providers.paymentsProvider);
                    panel.addWiredLine("adsProvider", providers.adsProvider);
                    panel.addWiredLine("hostActionHandlers", providers.hostActionHandlers);
                    panel.addWiredLine("playerSdkInfo", providers.playerSdkInfo);
                    panel.addWiredLine("v1Helpers", providers.v1Helpers);

                    // ── Load Timeout (only if active) ──
                    if (bridgeState.gameLoadTimeoutActive) {
                        panel.addSectionHeader("LOAD TIMEOUT");
                        panel.addLogLine(StringUtils2.concatStringLongString("Timeout active: ", bridgeState.gameLoadTimeoutMs, "ms"),
                                0xFFFFC107);
                    }

                    // ── Suppressed Calls (if any) ──
                    CopyOnWriteArrayList<String> suppressed = bridgeState.suppressedCalls;
                    if (!suppressed.isEmpty()) {
                        // The header shows the full list size, and every suppressed call is listed
                        // in the failure colour.
                        panel.addSectionHeader(StringUtils2.concatStringIntString("SUPPRESSED CALLS (", ")", suppressed.size()));
                        for (String s : suppressed) {
                            panel.addLogLine(s, 0xFFF44336);
                        }
                    }

                    // ── WebView Events ──
                    CopyOnWriteArrayList<String> webViewEvents = bridgeState.webViewEvents;
                    if (!webViewEvents.isEmpty()) {
                        panel.addSectionHeader(StringUtils2.concatStringIntString("WEBVIEW EVENTS (", ")", webViewEvents.size()));
                        for (String evt : webViewEvents) {
                            int evtColor = 0xFFCCCCCC;
                            // Failure words are checked first, so "load failed, finished" is
                            // coloured 0xFFF44336. An event with none of the failure words but
                            // containing "finished" gets 0xFF4CAF50. Anything matching none of the
                            // words stays grey.
                            if (!StringUtils.containsString(evt, "Error", false) && !StringUtils.containsString(evt, "error", false) && !StringUtils.containsString(evt, "failed", false)) {
                                if (StringUtils.containsString(evt, StringTable11.getString(465), false)) {
                                    evtColor = 0xFF4CAF50;
                                } else if (StringUtils.containsString(evt, "finished", false)) {
                                    evtColor = 0xFF4CAF50;
                                }
                            } else {
                                evtColor = 0xFFF44336;
                            }
                            panel.addLogLine(evt, evtColor);
                        }
                    }

                    // ── JS Console ──
                    CopyOnWriteArrayList<String> jsConsole = bridgeState.jsConsole;
                    if (!jsConsole.isEmpty()) {
                        panel.addSectionHeader(StringUtils2.concatStringIntString("JS CONSOLE (", ")", jsConsole.size()));
                        // The header counts the whole console list, but rows come from
                        // ListUtils.takeFirst with 15, so the count can exceed the rows shown. The
                        // "[ERROR]" tag is checked before "[WARN]".
                        java.util.List<String> lastLogs = ListUtils.takeFirst(jsConsole, 15);
                        for (String msg : lastLogs) {
                            int msgColor = 0xFFCCCCCC;
                            if (StringUtils.containsString(msg, "[ERROR]", false)) {
                                msgColor = 0xFFF44336;
                            } else if (StringUtils.containsString(msg, "[WARN]", false)) {
                                msgColor = 0xFFFFC107;
                            }
                            panel.addLogLine(msg, msgColor);
                        }
                    }

                    // ── Live State ──
                    panel.addSectionHeader("LIVE STATE");
                    panel.addKeyValueLine("GameState", bridgeState.gameState);
                    // With no pause reasons this shows "no". Otherwise it shows the reasons joined
                    // with ", ".
                    panel.addKeyValueLine("Paused", bridgeState.pauseReasons.isEmpty() ? "no" :
                            IteratorUtil.joinItems(", ", bridgeState.pauseReasons));
                    panel.addKeyValueLine("Errors", String.valueOf(bridgeState.errorCount));

                    // ── SDK Calls ──
                    CopyOnWriteArrayList<SdkCallRecord> sdkCalls = bridgeState.sdkCalls;
                    // The header number is the full call count, while the rows come from
                    // ListUtils.takeLast with 20.
                    panel.addSectionHeader(StringUtils2.concatStringIntString("SDK CALLS (last ", ")", sdkCalls.size()));
                    if (sdkCalls.isEmpty()) {
                        panel.addNoteLine("No SDK calls yet");
                    } else {
                        java.util.List<SdkCallRecord> recent = ListUtils.takeLast(sdkCalls, 20);
                        for (SdkCallRecord call : recent) {
                            int callColor;
                            String statusStr;
                            // Statuses 0 to 3 each set both a colour and a status text. Only
                            // statuses 1 and 2 include durationMs. Any other value throws through
                            // CoroutineUtils.
                            switch (call.status.intValue()) {
                                case 0:
                                    callColor = 0xFFFFC107;
                                    statusStr = "pending";
                                    break;
                                case 1:
                                    callColor = 0xFF4CAF50;
                                    statusStr = StringUtils2.concatStringLongString("ok ", call.durationMs, "ms");
                                    break;
                                case 2:
                                    callColor = 0xFFF44336;
                                    statusStr = StringUtils2.concatStringLongString("REJECTED ", call.durationMs, "ms");
                                    break;
                                case 3:
                                    callColor = 0xFF888888;
                                    statusStr = "TIMEOUT";
                                    break;
                                default:
                                    throw CoroutineUtils.throwUnreachable();
                            }
                            // A non-null detail is wrapped as " [detail]" between the call name
                            // and the arrow. A null detail adds nothing.
                            String detail = call.detail != null ? StringUtils2.concatThreeStrings(" [", call.detail, "]") : "";
                            panel.addLogLine(StringUtils2.concatFourStrings(call.callName, detail, " \u2192 ", statusStr), callColor);
                        }
                    }

                    // ── Errors ──
                    CopyOnWriteArrayList<ErrorRecord> errorList = bridgeState.errors;
                    if (!errorList.isEmpty()) {
                        // The total in the header is errorCount, not the list size, so it can
                        // differ from the up to 10 rows shown from ListUtils.takeLast.
                        panel.addSectionHeader(StringUtils2.concatStringIntString("ERRORS (", " total)", bridgeState.errorCount));
                        java.util.List<ErrorRecord> lastErrors = ListUtils.takeLast(errorList, 10);
                        for (ErrorRecord err : lastErrors) {
                            panel.addLogLine(StringUtils2.concatThreeStrings(err.source, ": ", err.message),
                                    0xFFF44336);
                        }
                    }

                    // ── Timeline ──
                    CopyOnWriteArrayList<TimelineEvent> timelineEvents = bridgeState.timeline;
                    panel.addSectionHeader(StringUtils2.concatStringIntString("TIMELINE WATERFALL (", ")", timelineEvents.size()));
                    if (timelineEvents.isEmpty()) {
                        panel.addNoteLine("No events recorded");
                    } else {
                        for (TimelineEvent event : timelineEvents) {
                            // A non-null detail becomes a suffix starting with an em dash. The row
                            // text is assembled by MessagingUtils2.appendPair from the label, that
                            // suffix and a builder that already holds elapsedMs followed by "ms
                            // ".
                            String detailSuffix = event.detail != null ? StringUtils2.concatStrings(" \u2014 ", event.detail) : "";
                            panel.addLogLine(MessagingUtils2.appendPair(event.label, detailSuffix, CollectionFactory.newStringBuilder().append(event.elapsedMs).append("ms  ")), 0xFFCCCCCC);
                        }
                    }

                    // ── Actions ──
                    panel.addSectionHeader("ACTIONS");
                    // The extra 12dp bottom padding keeps the button row off the panel's lower
                    // edge.
                    LinearLayout actionsRow = new LinearLayout(context);
                    actionsRow.setOrientation(LinearLayout.HORIZONTAL);
                    float actionsDensity = panel.density;
                    actionsRow.setPadding((int) (8 * actionsDensity), (int) (4 * actionsDensity),
                            (int) (8 * actionsDensity), (int) (12 * actionsDensity));

                    actionsRow.addView(panel.createButton("Copy All", SwitchedThunk2.of(panel, 119)));
                    actionsRow.addView(panel.createButton("Force Error", SwitchedThunk2.of(panel, 120)));
                    actionsRow.addView(panel.createButton("Kill WebView", SwitchedThunk2.of(panel, 121)));
                    // The fourth button takes its label from StringTable3 and, like the others, a
                    // SwitchedThunk2 with its own integer.
                    SwitchedThunk2 lastAction = SwitchedThunk2.of(panel, 122);
                    actionsRow.addView(panel.createButton(StringTable3.lookupString(111), lastAction));

                    ViewGroup viewGroup2 = panel.panelLayout;
                    if (viewGroup2 != null) {
                        viewGroup2.addView(actionsRow);
                    }
                }
            }

            // Show panel as a Dialog anchored to the bottom of the window
            Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(newScrollView);
            Window window = dialog.getWindow();
            if (window != null) {
                // The height is 60% of the display height, truncated. For example, 2400 px gives
                // 1440 px. getWindow is checked for null before each window setting.
                int maxHeight = (int) (panel.getResources().getDisplayMetrics().heightPixels * 0.6);
                window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
            }
            Window dWindow = dialog.getWindow();
            if (dWindow != null) {
                dWindow.setGravity(Gravity.BOTTOM);
            }
            // The dismiss listener is built from this panel and the integer 8.
            dialog.setOnDismissListener(new DismissListener2(panel, 8));
            dialog.show();
            // Kept so that the next toggle, which takes the close branch, can dismiss this Dialog.
            panel.debugDialog = dialog;
            return;
        }

        // Dismiss the panel
        Dialog currentDialog = panel.debugDialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        // Clearing panelLayout makes every add* helper a no-op until the panel is opened again.
        panel.debugDialog = null;
        panel.scrollView = null;
        panel.panelLayout = null;
    }

    // ── Status indicator ──

    /**
     * Colours the status view: red on errors or suppressed calls, yellow while a loading
     * phase is pending or a load timeout is active, green otherwise.
     */
    public static final void updateStatusColor(QuicksilverDebugPanel panel) {
        // The colour starts at 0xFFF44336 and changes only when there are no errors and no
        // suppressed calls. Even then, a completed load with no attached fragment keeps it:
        // fragmentAttached false with loadingCompleted true skips the inner block.
        GameSessionTracker bridgeState = panel.bridgeState;
        int color = 0xFFF44336;
        if (bridgeState.errorCount <= 0 && bridgeState.suppressedCalls.isEmpty()) {
            ProviderState providers = bridgeState.providerState;
            if (providers.fragmentAttached || !providers.loadingCompleted) {
                boolean phasePending = false;
                for (LoadingPhase phase : bridgeState.loadingPhases) {
                    // The match is by reference against IntConstants.UNSET. Finding one such phase
                    // is enough to choose 0xFFFFC107.
                    if (phase.status == IntConstants.UNSET) {
                        phasePending = true;
                        break;
                    }
                }
                if (phasePending) {
                    color = 0xFFFFC107;
                } else {
                    color = bridgeState.gameLoadTimeoutActive ? 0xFFFFC107 : 0xFF4CAF50;
                }
            }
        }
        // statusView must already exist. Only a GradientDrawable background is recoloured, and any
        // other background type is left unchanged.
        Drawable bg = panel.statusView.getBackground();
        if (bg instanceof GradientDrawable) {
            GradientDrawable gradientBg = (GradientDrawable) bg;
            gradientBg.setColor(color);
        }
    }

    // ── Panel helpers ──

    private final void addNoteLine(String text) {
        // Notes use a dim grey 11sp text with the shared debug padding.
        ViewGroup viewGroup = panelLayout;
        if (viewGroup != null) {
            Context context = getContext();
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextColor(0xFF666666);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            applyDebugPadding(tv, this);
            viewGroup.addView(tv);
        }
    }

    /**
     * Section headers get 8dp of padding above but only 2dp below, which separates the groups from
     * each other while keeping each title close to its rows.
     */
    private final void addSectionHeader(String title) {
        ViewGroup viewGroup = panelLayout;
        if (viewGroup != null) {
            Context context = getContext();
            TextView tv = new TextView(context);
            tv.setText(title);
            tv.setTextColor(0xFF888888);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setPadding((int) (12 * density), (int) (8 * density),
                    (int) (12 * density), (int) (2 * density));
            viewGroup.addView(tv);
        }
    }

    /**
     * Log rows use a monospace font and are capped at two lines each.
     */
    private final void addLogLine(String text, int color) {
        ViewGroup viewGroup = panelLayout;
        if (viewGroup != null) {
            Context context = getContext();
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextColor(color);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            tv.setTypeface(Typeface.MONOSPACE);
            applyDebugPadding(tv, this);
            tv.setMaxLines(2);
            viewGroup.addView(tv);
        }
    }

    /**
     * Renders the pair as "key: value" in white monospace text.
     */
    private final void addKeyValueLine(String key, String value) {
        ViewGroup viewGroup = panelLayout;
        if (viewGroup != null) {
            Context context = getContext();
            TextView tv = new TextView(context);
            tv.setText(StringUtils2.concatThreeStrings(key, ": ", value));
            tv.setTextColor(0xFFFFFFFF);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            tv.setTypeface(Typeface.MONOSPACE);
            applyDebugPadding(tv, this);
            viewGroup.addView(tv);
        }
    }

    /**
     * The wired flag picks both the label suffix and the colour, and the row is then added through
     * addLogLine.
     */
    private final void addWiredLine(String name, boolean wired) {
        String label = StringUtils2.concatThreeStrings(name, ": ", wired ? "wired" : "NOT WIRED");
        int color = wired ? 0xFF4CAF50 : 0xFFF44336;
        addLogLine(label, color);
    }


    public QuicksilverDebugPanel(Context context) {
        super(context);
    }
}
