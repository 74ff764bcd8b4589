/*
 * Builds a two-page settings screen entirely in code. One page lists a switch for each installed
 * control under its section, with a word search and an optional one-section-at-a-time view. The
 * other page holds pausing, appearance, quick setups, restart, backup and report actions. Both
 * pages fill the same scroll view and content column, and build() empties and refills that column
 * whenever the page changes, resetting first every field that pointed into the old page. Each
 * switch stores a boolean under its own key in Settings.preferences through chosen(), and
 * refreshChoices() copies the stored values back onto the switches with the syncing flag raised,
 * so those moves are not taken for user choices.
 */
package app.nornevia.extension;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * NorneVia's settings: a "controls" page with a switch for each installed control, grouped by
 * section and searchable, and an "app" page with pausing, quick setups, restarting Messenger,
 * the setup info, a problem report and the choices backup.
 */
public final class SettingsActivity extends Activity {
    /** Each control: its key and the section it is listed under. Titles and descriptions are in SettingsText. */
    static final String[][] CONTROLS = {
            {"people", "inbox"}, {"friend_requests", "inbox"}, {"community_inbox", "inbox"},
            {"growth", "inbox"}, {"inbox_promotions", "inbox"}, {"stories", "inbox"},
            {"instants_button", "inbox"}, {"subtabs", "inbox"}, {"inbox_search_bar", "inbox"},
            {"chat_preview", "inbox"}, {"mark_read_action", "inbox"}, {"pinned_chats", "inbox"},
            {"hidden_chats", "inbox"}, {"home_header", "inbox"}, {"message_log", "inbox"},
            {"facebook", "navigation"}, {"meta_ai", "navigation"}, {"moments", "navigation"},
            {"reels_badge", "navigation"}, {"tab_people", "navigation"},
            {"tab_people_show", "navigation"}, {"tab_badges", "navigation"},
            {"tab_notifications", "navigation"}, {"chat_animation", "navigation"},
            {"story_hold", "navigation"}, {"landscape", "navigation"},
            {"ai_stickers", "stickers"}, {"avatar_stickers", "stickers"},
            {"emoji_drawer", "stickers"}, {"emoji_search", "stickers"},
            {"use_system_emoji", "stickers"},
            {"chat_promotions", "conversations"}, {"ad_context_banner", "conversations"},
            {"suggested_replies", "conversations"}, {"business_suggestions", "conversations"},
            {"event_prompts", "conversations"}, {"typing", "conversations"},
            {"disappearing_swipe", "conversations"}, {"message_actions", "conversations"},
            {"auto_reply", "conversations"}, {"text_style", "conversations"},
            {"local_chat_search", "conversations"}, {"chat_jump", "conversations"},
            {"hide_read_receipts", "conversations"}, {"mark_read_button", "conversations"},
            {"keep_unsent", "conversations"}, {"car_messages", "conversations"},
            {"quiet_calls", "calls"}, {"call_recording", "calls"},
            {"hide_call_buttons", "calls"}, {"call_confirm", "calls"},
            {"original_photo", "photos_videos"}, {"original_video", "photos_videos"},
            {"xhe_audio", "photos_videos"}, {"recent_media", "photos_videos"},
            {"save_voice", "photos_videos"}, {"save_voice_menu", "photos_videos"},
            {"share_story", "photos_videos"}, {"system_camera", "photos_videos"},
            {"external_gallery", "photos_videos"}, {"gallery_to_chat", "photos_videos"},
            {"allow_screenshot", "photos_videos"}, {"save_stories", "photos_videos"},
            {"anonymous_stories", "photos_videos"},
            {"external_browser", "links_bubbles"}, {"bubbles", "links_bubbles"},
            {"analytics_uploads", "privacy"}, {"attribution_uploads", "privacy"},
            {"ad_events", "privacy"}, {"mqtt_telemetry", "privacy"}, {"nearby_scans", "privacy"},
            {"phone_id_sync", "privacy"}, {"blocked_list_pictures", "privacy"},
            {"restricted_notify", "privacy"},
            {"material_you", "theme"}, {"app_icons", "theme"}, {"app_themes", "theme"},
            {"avatar_shape", "theme"}, {"custom_font", "theme"},
    };
    /**
     * Order in which sections appear on the controls page. buildControls and filter only walk this
     * array, so a CONTROLS entry whose section is not listed here is never built or filtered. A
     * section with no installed control gets no group view at all.
     */
    static final String[] SECTIONS = {"inbox", "navigation", "stickers", "conversations", "calls",
            "photos_videos", "links_bubbles", "privacy", "theme"};
    /**
     * Values stored under bubbles_mode, also used as the tag suffix bubble_<mode> of each radio
     * button; addBubbles checks the one equal to Settings.bubbleMode().
     */
    static final String[] BUBBLE_MODES = {"stock", "chat_heads", "native"};
    /**
     * Fallback time in milliseconds the undo bar stays up, used only when no AccessibilityManager
     * can be had.
     */
    static final int UNDO_MS = 10_000;

    /** The toast shown last by any settings screen, cancelled when the next one shows. */
    static Toast toast;

    /**
     * Localized strings by key. addSub and stateLine treat a result equal to the key itself as "no
     * such string", and then fall back to null or a generic key.
     */
    SettingsText text;
    /**
     * Builds the views and holds the palette (background, text, muted, accent) and the dp
     * conversion; its light or dark palette is fixed when onCreate runs.
     */
    SettingsUi ui;
    /** Between onStart and onStop. */
    boolean started;

    /**
     * Only exists while the controls page is built; build sets it to null, and filter and the
     * focus task check for null before using it.
     */
    EditText search;
    /**
     * The single scroll view shared by both pages; showPage scrolls it back to the top after each
     * rebuild.
     */
    ScrollView controlsScroll;
    /**
     * The column both pages are built into; findViewWithTag lookups for state lines, sections and
     * bubble radios all search from here.
     */
    LinearLayout controlsContent;
    /**
     * Alias of controlsContent while the app page is shown, and null otherwise.
     */
    private LinearLayout appContent;
    private LinearLayout header;
    private Button controlsTab;
    private Button appTab;
    /**
     * Created only on the controls page; the list/category click can only be reached from there,
     * so it is set whenever that click runs.
     */
    private Button listToggle;
    /**
     * Non-null only on the app page, which is why updateRestartRow returns early on the controls
     * page.
     */
    private TextView restartRow;
    private LinearLayout undoBar;
    private TextView undoLabel;
    /**
     * The pending undo. It is cleared both when taken and when the offer times out, so it runs at
     * most once.
     */
    private Runnable undoAction;
    /**
     * Either "controls" or "app"; build treats any value other than "app" as the controls page.
     */
    private String page = "controls";
    /**
     * When true, section bodies are closed except openSection, unless a search is typed.
     */
    private boolean byCategory;
    /**
     * The one section open in category mode; null means all of them are closed. It is cleared
     * whenever the mode flips.
     */
    private String openSection;
    /**
     * Handler on the main looper for posted tasks and the undo timeout; onDestroy empties it.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Every switch on the current page, keyed by preference key. It is cleared on each build so
     * refreshChoices only touches live views, and a duplicate key keeps only the switch added
     * last.
     */
    private final Map<String, Switch> switches = new LinkedHashMap<>();

    ChoicesBackup choicesBackup;
    MessageLogSheet messageLog;
    AutoReplySheet autoReplies;
    FontFileRow fontFile;
    HomeHeaderRow homeHeader;
    MessageActionsRow messageActions;
    ThemeColors themeColors;
    /**
     * Set by keepInPlace and cleared by the keeper after one layout pass.
     */
    private View keptInPlace;
    /**
     * Screen offset of keptInPlace inside the scroll viewport when it was recorded, as computed by
     * top().
     */
    private int keptTop;

    // ---- Lifecycle ----

    @Override
    protected void onCreate(Bundle saved) {
        // Runs before super.onCreate; the boolean it returns selects the light palette handed to
        // SettingsUi below.
        boolean light = SettingsUi.startScreen(this);
        super.onCreate(saved);
        if (Build.VERSION.SDK_INT >= 34) {
            SettingsActivity$$ExternalSyntheticApiModelOutline1.m$1(this, android.R.anim.fade_in, android.R.anim.fade_out);
            SettingsActivity$$ExternalSyntheticApiModelOutline1.m(this, android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // The helpers are created before any page is built, because build() and addControl hand
        // rows to them.
        text = new SettingsText(this);
        ui = new SettingsUi(this, light);
        choicesBackup = new ChoicesBackup(this);
        messageLog = new MessageLogSheet(this);
        autoReplies = new AutoReplySheet(this);
        fontFile = new FontFileRow(this);
        homeHeader = new HomeHeaderRow(this);
        messageActions = new MessageActionsRow(this);
        themeColors = new ThemeColors(this);
        // The system bars take the page background so the page runs edge to edge in one color.
        getWindow().setStatusBarColor(ui.background);
        getWindow().setNavigationBarColor(ui.background);

        // A saved state wins over the launch intent, so a rotation keeps the page that was showing
        // rather than the one first asked for. Either raw string goes through SettingsReopen.page.
        page = SettingsReopen.page(saved != null ? saved.getString("page")
                : getIntent().getStringExtra(SettingsReopen.EXTRA));
        // The list mode, open section and log sheet state are restored only from a saved state; a
        // fresh launch starts as a plain list.
        if (saved != null) {
            byCategory = saved.getBoolean("by_category");
            openSection = saved.getString("open_section");
            messageLog.restoreState(saved);
        }

        // The root gets the page's layout direction, so start and end margins below flip for
        // right-to-left text.
        SettingsActivity$1 root = new SettingsActivity$1(this, this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ui.background);
        root.setLayoutDirection(text.layoutDirection());
        // The insets listener pads the root by the system bars.
        root.setOnApplyWindowInsetsListener(new SettingsActivity$$ExternalSyntheticLambda22());
        header = SettingsHeader.create(this, ui, text, null);
        // Listens to the header's size changes so the scroll position can follow them.
        header.addOnLayoutChangeListener(new SettingsActivity$$ExternalSyntheticLambda16(this, (byte) 0));
        root.addView(header, new LinearLayout.LayoutParams(-1, -2));

        // Back button, then the two tab buttons, each with weight 1, sharing the rest of the row
        // equally.
        LinearLayout tabs = ui.row();
        tabs.setPadding(ui.dp(16), 0, ui.dp(16), ui.dp(8));
        Button back = ui.button(text.get("back"));
        back.setTag("back");
        back.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 0));
        tabs.addView(back);
        controlsTab = ui.button(text.get("controls"));
        controlsTab.setTag("tab_controls");
        controlsTab.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 10));
        appTab = ui.button(text.get("app"));
        appTab.setTag("tab_app");
        // The app tab passes "app" to the same page-or-section handler the section headings use.
        appTab.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda8(this, "app", (byte) 3));
        LinearLayout.LayoutParams first = new LinearLayout.LayoutParams(0, -2, 1);
        first.setMarginStart(ui.dp(8));
        tabs.addView(controlsTab, first);
        LinearLayout.LayoutParams gap = new LinearLayout.LayoutParams(0, -2, 1);
        gap.setMarginStart(ui.dp(8));
        tabs.addView(appTab, gap);
        root.addView(tabs, new LinearLayout.LayoutParams(-1, -2));

        // fillViewport lets the content column stretch to the visible height even when the page
        // holds little, such as only the empty panel.
        controlsScroll = new ScrollView(this);
        controlsScroll.setTag("controls_scroll");
        controlsScroll.setFillViewport(true);
        controlsScroll.setOnScrollChangeListener(new MessageLogSheet$$ExternalSyntheticLambda22(this, (byte) 0));
        controlsContent = ui.column();
        controlsContent.setTag("controls_content");
        controlsContent.setPadding(ui.dp(16), ui.dp(8), ui.dp(16), ui.dp(24));
        controlsScroll.addView(controlsContent);
        // Height 0 with weight 1 gives the scroll view all the room left between the tabs and the
        // undo bar.
        root.addView(controlsScroll, new LinearLayout.LayoutParams(-1, 0, 1));

        // Bottom bar for taking back a change; it stays hidden until offerUndo shows it.
        undoBar = ui.row();
        undoBar.setTag("undo_bar");
        undoBar.setBackground(ui.topEdge(ui.dialog));
        undoBar.setPadding(ui.dp(16), ui.dp(8), ui.dp(16), ui.dp(8));
        undoLabel = ui.text("", 14, ui.text, false);
        undoBar.addView(undoLabel, new LinearLayout.LayoutParams(0, -2, 1));
        Button undo = ui.button(text.get("undo"));
        undo.setTag("undo");
        undo.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 7));
        undoBar.addView(undo);
        undoBar.setVisibility(View.GONE);
        root.addView(undoBar, new LinearLayout.LayoutParams(-1, -2));

        // The content view must be set before build(), since build fills controlsContent and
        // refreshChoices then reads from it.
        setContentView(root);
        build();
        // Called after build so the log sheet can attach to the finished root; it receives
        // whatever onRetainNonConfigurationInstance returned before a configuration change.
        messageLog.adopt(getLastNonConfigurationInstance(), root);
        if (saved != null) {
            // An auto-reply draft saved in onSaveInstanceState reopens its sheet with the earlier
            // picture choice.
            Bundle draft = saved.getBundle("auto_reply_draft");
            if (draft != null) {
                autoReplies.restorePick(draft);
                autoReplies.showAutoReplies(draft);
            }
            // Posted so the sheet opens once the root has been laid out.
            if (saved.getBoolean("message_log_open")) root.post(new MessageLogSheet$$ExternalSyntheticLambda3(messageLog, (byte) 0));
        } else if (getIntent().getBooleanExtra(MessageLogSheet.OPEN_EXTRA, false)) {
            root.post(new MessageLogSheet$$ExternalSyntheticLambda3(messageLog, (byte) 0));
        }
        // Posted so the switch to the app page happens after the first build has finished.
        if (CrashGuard.isSafeMode()) root.post(new SettingsActivity$$ExternalSyntheticLambda9(this, (byte) 6));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Lets other parts tell whether the page is visible, between onStart and onStop.
        started = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preferences may have changed while the page was away, so every switch is reread. Posting
        // runs this after onResume returns.
        main.post(new SettingsActivity$$ExternalSyntheticLambda9(this, (byte) 1));
    }

    @Override
    protected void onStop() {
        // Cleared first, so anything the log sheet or header does while stopping already sees the
        // page as not started.
        started = false;
        messageLog.stop();
        // Header words typed into a field are kept even if the page is killed afterwards.
        homeHeader.saveWords();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops every pending task, including the undo timeout, so none of them runs against a
        // destroyed page.
        main.removeCallbacksAndMessages(null);
        // Run at once rather than posted, since the handler's queue has just been emptied.
        new SettingsActivity$$ExternalSyntheticLambda9(this, (byte) 7).run();
        choicesBackup.destroy();
        messageLog.destroy();
        autoReplies.destroy();
        super.onDestroy();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Hands the log sheet's live state to the next instance after a configuration change;
        // onCreate passes it back through adopt.
        return messageLog.retained();
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Mirrors what onCreate reads back: page, list mode, open section, log sheet state and any
        // auto-reply draft.
        state.putString("page", page);
        state.putBoolean("by_category", byCategory);
        state.putString("open_section", openSection);
        messageLog.saveState(state);
        Bundle draft = autoReplies.autoReplyDraft();
        // The draft key is only written when a draft exists, so onCreate's null check tells
        // whether to reopen the sheet.
        if (draft != null) state.putBundle("auto_reply_draft", draft);
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        switch (request) {
            // Each request code goes back to the helper that started that pick. Only the font case
            // checks the result here; the other helpers receive the raw result and data.
            case 7101, 7102 -> choicesBackup.documentResult(request, result, data);
            case 7103 -> {
                if (result == RESULT_OK && data != null && data.getData() != null) fontFile.copyFontFile(data.getData());
            }
            case 7104 -> autoReplies.pictureResult(result, data);
            case 7105 -> messageLog.saveResult(result, data);
            case 7106 -> homeHeader.pictureResult(result, data);
            default -> { }
        }
    }

    // ---- Building the pages ----

    private void build() {
        // Everything pointing into the old page is dropped before the column is emptied, so no
        // handler keeps touching detached views.
        switches.clear();
        controlsContent.removeAllViews();
        appContent = null;
        restartRow = null;
        search = null;
        boolean controls = !"app".equals(page);
        // The tab of the page already shown is disabled, leaving only the other one clickable.
        controlsTab.setEnabled(!controls);
        appTab.setEnabled(controls);
        if (controls) buildControls();
        else buildApp();
        // Fills the state lines and the restart row of the fresh views from the stored choices.
        refreshChoices();
    }

    private void buildControls() {
        // A notice comes first when Settings.preview is set.
        if (Settings.preview) {
            View notice = ui.notice(text.get("preview_notice"), false);
            notice.setTag("preview_notice");
            ui.add(controlsContent, notice, 8);
        }
        LinearLayout searchRow = ui.row();
        search = ui.field(text.get("search"), 80, true);
        search.setTag("search");
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener(new SettingsActivity$$ExternalSyntheticLambda39(this, (byte) 0));
        // Each edit refilters the list; the search key only filters again.
        search.addTextChangedListener(new SearchWatcher(this));
        searchRow.addView(search, new LinearLayout.LayoutParams(0, -2, 1));
        Button clear = ui.button(text.get("search_clear"));
        clear.setTag("search_clear");
        clear.setContentDescription(text.get("search_clear_description"));
        clear.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 1));
        LinearLayout.LayoutParams clearGap = new LinearLayout.LayoutParams(-2, -2);
        clearGap.setMarginStart(ui.dp(8));
        searchRow.addView(clear, clearGap);
        ui.add(controlsContent, searchRow, 8);

        // The button names the mode it switches to, not the one shown.
        listToggle = ui.button(text.get(byCategory ? "show_as_list" : "show_by_category"));
        listToggle.setTag("list_toggle");
        listToggle.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 2));
        ui.add(controlsContent, listToggle, 8);

        // For each section in order, collect its installed controls in CONTROLS order. For
        // example, if only people and stories are installed among inbox controls, the inbox
        // heading shows the section name and a count of 2.
        for (String section : SECTIONS) {
            List<String[]> members = new ArrayList<>();
            for (String[] control : CONTROLS) {
                if (section.equals(control[1]) && Settings.installed.contains(control[0])) members.add(control);
            }
            // No group view is made for an empty section, which filter handles by skipping a null
            // group.
            if (members.isEmpty()) continue;
            LinearLayout group = ui.column();
            group.setTag("section_" + section);
            Button heading = ui.button(text.get(section) + "  ·  " + text.count("group_count", members.size()));
            heading.setTag("heading_" + section);
            heading.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            // The heading opens or closes its section, but only in category mode; in list mode the
            // click does nothing.
            heading.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda8(this, section, (byte) 3));
            group.addView(heading, new LinearLayout.LayoutParams(-1, -2));
            LinearLayout body = ui.column();
            body.setTag("section_body_" + section);
            for (String[] control : members) addControl(body, control);
            group.addView(body, new LinearLayout.LayoutParams(-1, -2));
            ui.add(controlsContent, group, 16);
        }

        // Built hidden; filter shows it when no control matches the search.
        LinearLayout empty = ui.panel();
        empty.setTag("empty");
        empty.addView(ui.title(text.get("empty_title"), 18));
        ui.add(empty, ui.text(text.get("empty_help"), 14, ui.muted, false), 8);
        Button clearFilter = ui.button(text.get("clear"));
        clearFilter.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 11));
        ui.add(empty, clearFilter, 12);
        empty.setVisibility(View.GONE);
        ui.add(controlsContent, empty, 16);
        // Applies the restored list mode and open section to the fresh views.
        filter();
    }

    /** One control: its switch, its description, and the rows that belong to it. */
    private void addControl(LinearLayout body, String[] control) {
        // The key also names the box as control_<key> and the state line as state_<key>, the tags
        // filter and refreshChoices look up.
        String key = control[0];
        LinearLayout box = ui.panel();
        box.setTag("control_" + key);
        addSwitch(box, key, text.control(control, 1), text.control(control, 3));
        // Left empty here; refreshChoices, called at the end of build, writes the control's
        // current status into it.
        TextView state = ui.text("", 12, ui.muted, false);
        state.setTag("state_" + key);
        ui.add(box, state, 4);
        // Extra rows per control. Their switches go into switches too, so refreshChoices and the
        // syncing guard cover them like main switches.
        switch (key) {
            case "facebook" -> addSub(box, "facebook_keep_profile");
            case "avatar_shape" -> addSub(box, "avatar_shape_rounded");
            case "tab_badges" -> {
                // One keep switch per tab, keys tab_badges_keep_chats through
                // tab_badges_keep_facebook.
                for (String kept : new String[] {"chats", "people", "notifications", "menu", "facebook"})
                    addSub(box, "tab_badges_keep_" + kept);
            }
            case "quiet_calls" -> addQuietCalls(box);
            case "material_you" -> {
                addSub(box, "material_you_black");
                addSub(box, "material_you_light");
                themeColors.addTo(box);
            }
            case "message_log" -> {
                addSub(box, "message_log_button");
                addSub(box, "message_log_menu_row");
                addSub(box, "message_log_save_expiring");
                messageLog.addMessageLogActions(box);
            }
            case "auto_reply" -> autoReplies.addAutoReplyActions(box);
            case "custom_font" -> fontFile.addTo(box);
            case "home_header" -> homeHeader.addTo(box);
            case "message_actions" -> messageActions.addTo(box);
            case "hidden_chats" -> addHiddenChats(box);
            case "bubbles" -> addBubbles(box);
            default -> { }
        }
        ui.add(body, box, 8);
    }

    /**
     * Builds a switch bound to a boolean preference of the same key, defaulting to false.
     */
    private Switch addSwitch(LinearLayout box, String key, String title, String description) {
        Switch toggle = new Switch(this);
        toggle.setTag(key);
        toggle.setText(title);
        toggle.setTextColor(ui.text);
        toggle.setTextSize(16);
        toggle.setMinHeight(ui.dp(48));
        toggle.setChecked(Settings.preferences.getBoolean(key, false));
        // The listener is attached after setChecked, so the stored state shown at build time is
        // never taken for a choice.
        toggle.setOnCheckedChangeListener((view, checked) -> chosen(key, title, checked));
        box.addView(toggle, new LinearLayout.LayoutParams(-1, -2));
        if (description != null) ui.add(box, ui.text(description, 13, ui.muted, false), 2);
        switches.put(key, toggle);
        return toggle;
    }

    private void addSub(LinearLayout box, String key) {
        LinearLayout sub = ui.column();
        sub.setPadding(ui.dp(12), 0, 0, 0);
        // A help line is added only when a "<key>_help" string exists; otherwise the description
        // is null and addSwitch skips it.
        addSwitch(sub, key, text.get(key), text.get(key + "_help").equals(key + "_help") ? null : text.get(key + "_help"));
        ui.add(box, sub, 8);
    }

    private void addQuietCalls(LinearLayout box) {
        // A switch for QuietCalls.CHOSEN_ONLY, then one further-indented switch per recent chat,
        // keyed CHAT_PREFIX plus chat[0] and labelled with chat[1].
        addSub(box, QuietCalls.CHOSEN_ONLY);
        List<String[]> recent = QuietCalls.recent();
        if (recent.isEmpty()) {
            ui.add(box, ui.text(text.get("quiet_calls_recent_empty"), 13, ui.muted, false), 8);
        }
        for (String[] chat : recent) {
            LinearLayout sub = ui.column();
            sub.setPadding(ui.dp(24), 0, 0, 0);
            addSwitch(sub, QuietCalls.CHAT_PREFIX + chat[0], chat[1], null);
            ui.add(box, sub, 4);
        }
    }

    private void addHiddenChats(LinearLayout box) {
        LinearLayout list = ui.column();
        list.setTag("hidden_chats_list");
        // Each entry is a chat key and a name; an empty name shows the unnamed label, and each
        // row's button unhides by key.
        List<String[]> hidden = ChatHiding.chosen();
        if (hidden.isEmpty()) {
            list.addView(ui.text(text.get("hidden_chats_empty"), 13, ui.muted, false));
        }
        for (String[] chat : hidden) {
            LinearLayout row = ui.row();
            row.addView(ui.text(chat[1].isEmpty() ? text.get("hidden_chats_unnamed") : chat[1], 14, ui.text, false),
                    new LinearLayout.LayoutParams(0, -2, 1));
            Button unhide = ui.button(text.get("hidden_chats_unhide"));
            unhide.setTag("unhide_" + chat[0]);
            unhide.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda8(this, chat[0], (byte) 1));
            row.addView(unhide);
            ui.add(list, row, 4);
        }
        ui.add(box, list, 8);
    }

    private void addBubbles(LinearLayout box) {
        // The radios are not in a RadioGroup, so the bubble mode handler unchecks the others
        // itself.
        String mode = Settings.bubbleMode();
        for (String choice : BUBBLE_MODES) {
            RadioButton option = radio("bubble_" + choice, text.get("bubble_" + choice));
            option.setChecked(choice.equals(mode));
            option.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda8(this, choice, (byte) 2));
            ui.add(box, option, 4);
        }
        ui.add(box, ui.text(text.get("bubble_help"), 13, ui.muted, false), 8);
        // Buttons to the system battery and notification screens for this package.
        Button battery = ui.button(text.get("bubble_battery_off"));
        battery.setTag("bubble_battery");
        battery.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 14));
        ui.add(box, battery, 8);
        Button notifications = ui.button(text.get("bubble_notifications"));
        notifications.setTag("bubble_notifications");
        notifications.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 15));
        ui.add(box, notifications, 8);
    }

    private void buildApp() {
        // The app page is built into the same column, under another name.
        appContent = controlsContent;
        LinearLayout pause = ui.panel();
        addSwitch(pause, "paused", text.get("paused"), text.get("pause_help"));
        // In safe mode the pause panel explains the state, with wording that depends on whether
        // paused is on, and offers both ways out.
        if (CrashGuard.isSafeMode()) {
            ui.add(pause, ui.notice(text.get(Settings.preferences.getBoolean("paused", false)
                    ? "safe_mode_help_paused" : "safe_mode_help"), true), 8);
            Button resume = ui.primaryButton(text.get("resume"));
            resume.setTag("resume");
            resume.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 8));
            ui.add(pause, resume, 8);
            Button leave = ui.button(text.get("clear_safe_mode"));
            leave.setTag("clear_safe_mode");
            leave.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 9));
            ui.add(pause, leave, 8);
        }
        ui.add(appContent, pause, 8);

        Button find = ui.button(text.get("search_settings"));
        find.setTag("search_settings");
        find.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 13));
        ui.add(appContent, find, 8);

        LinearLayout appearance = ui.panel();
        appearance.addView(ui.title(text.get("appearance"), 18));
        addSwitch(appearance, "light", text.get("light"), text.get("light_help"));
        ui.add(appContent, appearance, 12);

        // When hidden, only the panel is hidden; the button that brings it back is always added.
        boolean quickHidden = Settings.preferences.getBoolean("quick_setups_hidden", false);
        Button quickHome = ui.button(text.get("quick_setups_home") + ": "
                + text.get(quickHidden ? "quick_setups_home_hidden" : "quick_setups_home_shown"));
        quickHome.setTag("quick_setups_home");
        quickHome.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 12));
        LinearLayout quick = ui.panel();
        quick.setTag("quick_setups");
        quick.addView(ui.title(text.get("quick_setups"), 18));
        ui.add(quick, ui.text(text.get("quick_setups_help"), 13, ui.muted, false), 4);
        // Long-pressing the panel runs the same toggle as the button and consumes the press.
        quick.setOnLongClickListener(view -> {
            $r8$lambda$zkxSpy3zpvHsWRUivPFtQNpKqL0(this, view);
            return true;
        });
        quick.setVisibility(quickHidden ? View.GONE : View.VISIBLE);
        // One apply button and help line per quick setup choice.
        for (String choice : QuickSetups.CHOICES) {
            Button apply = ui.button(text.get("quick_" + choice));
            apply.setTag("quick_" + choice);
            apply.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda8(this, choice, (byte) 0));
            ui.add(quick, apply, 8);
            ui.add(quick, ui.text(text.get("quick_" + choice + "_help"), 13, ui.muted, false), 2);
        }
        ui.add(appContent, quick, 12);
        ui.add(appContent, quickHome, 8);

        LinearLayout restart = ui.panel();
        Button restartButton = ui.primaryButton(text.get("restart"));
        restartButton.setTag("restart");
        restartButton.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 4));
        restart.addView(restartButton, new LinearLayout.LayoutParams(-1, -2));
        // Assigned before updateRestartRow runs, which is the only place it is written.
        restartRow = ui.text("", 13, ui.muted, false);
        restartRow.setTag("restart_waiting");
        ui.add(restart, restartRow, 4);
        ui.add(restart, ui.text(text.get("save_help"), 13, ui.muted, false), 8);
        Button open = ui.button(text.get("open_messenger"));
        open.setTag("open_messenger");
        open.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 3));
        ui.add(restart, open, 8);
        ui.add(appContent, restart, 12);

        LinearLayout choices = ui.panel();
        choices.addView(ui.title(text.get("choices"), 18));
        choicesBackup.addTo(choices);
        ui.add(appContent, choices, 12);

        LinearLayout about = ui.panel();
        about.addView(ui.title(text.get("about"), 18));
        Button copy = ui.button(text.get("copy"));
        copy.setTag("copy_setup");
        copy.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 5));
        ui.add(about, copy, 8);
        ui.add(about, ui.text(text.get("copy_help"), 13, ui.muted, false), 2);
        Button report = ui.button(text.get("report"));
        report.setTag("report");
        report.setOnClickListener(new SettingsActivity$$ExternalSyntheticLambda10(this, (byte) 6));
        ui.add(about, report, 8);
        ui.add(about, ui.text(text.get("report_help"), 13, ui.muted, false), 2);
        ui.add(about, ui.text(text.get("account_help"), 13, ui.muted, false), 12);
        ui.add(about, ui.text(text.get("missing") + " " + text.get("missing_help"), 13, ui.muted, false), 8);
        ui.add(about, ui.text(text.get("credits") + " " + text.get("independent"), 12, ui.muted, false), 12);
        ui.add(appContent, about, 12);
        updateRestartRow();
    }

    // ---- What the parts of the page call ----

    /** Shows a message, replacing the one before. */
    void feedback(String message, int length) {
        // The previous toast is cancelled first, so quick successive choices do not queue
        // messages. The field is static, so a toast from an earlier instance, such as before
        // recreate, is cancelled too.
        if (toast != null) toast.cancel();
        toast = Toast.makeText(this, message, length);
        toast.show();
    }

    /** Offers to take back the change named by label for a few seconds. */
    void offerUndo(String label, Runnable undo) {
        // A new offer replaces any pending one, whose undo is then lost.
        undoAction = undo;
        undoLabel.setText(text.get("undo_action", label));
        undoBar.setVisibility(View.VISIBLE);
        // Restarts the timeout, so each offer gets the full time.
        main.removeCallbacks(endUndo);
        // Accessibility settings may ask for longer to act on text and controls.
        android.view.accessibility.AccessibilityManager access =
                getSystemService(android.view.accessibility.AccessibilityManager.class);
        // Without an AccessibilityManager the bar stays UNDO_MS, which is 10 seconds.
        main.postDelayed(endUndo, access == null ? UNDO_MS : Settings$$ExternalSyntheticApiModelOutline4.m(access));
    }

    /**
     * Kept as one instance so removeCallbacks can find and cancel the exact runnable posted
     * earlier.
     */
    private final Runnable endUndo = new SettingsActivity$$ExternalSyntheticLambda9(this, (byte) 0);

    /** Takes back the change last offered. */
    void undo() {
        // The action is taken and cleared before running, and the timer is removed, so neither a
        // second click nor the timeout runs or hides it twice.
        Runnable action = undoAction;
        undoAction = null;
        main.removeCallbacks(endUndo);
        undoBar.setVisibility(View.GONE);
        messageLog.undoTaken();
        if (action != null) action.run();
        // The undo action may change preferences behind the switches, so they are reread
        // afterwards.
        refreshChoices();
    }

    /** Sets every switch from the saved choices. */
    void refreshChoices() {
        SharedPreferences preferences = Settings.preferences;
        // Only switches whose checked state differs from the stored value are moved, and syncing
        // makes chosen() ignore those moves.
        for (Map.Entry<String, Switch> entry : switches.entrySet()) {
            boolean chosen = preferences.getBoolean(entry.getKey(), false);
            Switch toggle = entry.getValue();
            if (toggle.isChecked() != chosen) {
                syncing = true;
                toggle.setChecked(chosen);
                syncing = false;
            }
            // Every state line is rewritten, even for unchanged switches, since its text depends
            // on time and restart state as well.
            TextView state = controlsContent.findViewWithTag("state_" + entry.getKey());
            if (state != null) state.setText(stateLine(entry.getKey(), chosen));
        }
        updateRestartRow();
    }

    /** Set while refreshChoices moves switches, which is not the user choosing. */
    private boolean syncing;

    void refreshFontFile() {
        fontFile.refreshFontFile();
    }

    /** Shows how many changes wait for a restart of Messenger. */
    void updateRestartRow() {
        // Returns early on the controls page.
        if (restartRow == null) return;
        int waiting = Settings.waitingForRestart();
        // With zero changes waiting it shows the reopen hint instead of a count.
        restartRow.setText(waiting == 0 ? text.get("reopen") : text.count("restart_waiting", waiting));
    }

    /** "Just now" within a minute, else how long ago in the largest whole unit. */
    String formatSince(long time, String nowKey, String agoKey) {
        // A time in the future is clamped to 0 and reads as now. For example, 5,400,000 ms ago
        // gives 5400 s, which is not under 3600, so hours_short gets 5400 / 3600 = 1, a whole hour
        // rounded down.
        long seconds = Math.max(0, (System.currentTimeMillis() - time) / 1000);
        if (seconds < 60) return text.get(nowKey);
        String amount = seconds < 3600 ? text.get("minutes_short", seconds / 60)
                : seconds < 86400 ? text.get("hours_short", seconds / 3600)
                : text.get("days_short", seconds / 86400);
        return text.get(agoKey, amount);
    }

    /** Keeps the view where it is on screen while the page above it changes height. */
    void keepInPlace(View view) {
        // Records where the view sits now, then lets the keeper restore that spot after the next
        // layout of the column.
        keptInPlace = view;
        keptTop = top(view);
        controlsContent.addOnLayoutChangeListener(keeper);
    }

    /**
     * One instance, so the keeper can remove itself after running once.
     */
    private final View.OnLayoutChangeListener keeper = new SettingsActivity$$ExternalSyntheticLambda16(this, (byte) 1);

    /**
     * Sums getTop up the parent chain to controlsContent, then subtracts the scroll offset. For
     * example, a view at 40 inside a box at 300 with scrollY 100 gives 340 − 100 = 240.
     */
    private int top(View view) {
        int top = 0;
        for (View at = view; at != null && at != controlsContent; at = (View) at.getParent()) {
            top += at.getTop();
            // Stops when the parent is not a View, which avoids a failing cast for a view that is
            // outside the column.
            if (!(at.getParent() instanceof View)) break;
        }
        return top - controlsScroll.getScrollY();
    }

    RadioButton radio(String tag, String label) {
        RadioButton option = new RadioButton(this);
        option.setTag(tag);
        option.setText(label);
        option.setTextColor(ui.text);
        option.setMinHeight(ui.dp(48));
        // The tint dims when the radio is disabled.
        option.setButtonTintList(SettingsUi.dimmedWhenDisabled(ui.accent));
        return option;
    }

    /** Called by SettingsActivity$1 with the height the page has, to fit the header to it. */
    void adaptToHeight(int height) {
        // The header is only assigned after the root exists, so an early height callback finds it
        // null.
        if (header == null) return;
        // On a short screen, as in landscape, the header gives its room to the controls.
        header.setVisibility(height > 0 && height < ui.dp(480) ? View.GONE : View.VISIBLE);
    }

    // ---- Choosing ----

    private void chosen(String key, String title, boolean checked) {
        // Set only while refreshChoices moves switches; those moves are not stored again.
        if (syncing) return;
        // Stored first, so the backup notice, the state line and the restart count all see the new
        // value.
        Settings.preferences.edit().putBoolean(key, checked).apply();
        choicesBackup.choicesChanged();
        // The palette is fixed in onCreate, so a light change rebuilds the whole activity instead
        // of showing a toast or state.
        if ("light".equals(key)) {
            recreate();
            return;
        }
        if ("paused".equals(key)) {
            feedback(text.get(checked ? "changes_paused" : "changes_resumed"), Toast.LENGTH_SHORT);
        } else {
            // A warning replaces the on/off message only when turning on a control that
            // Settings.available rejects. For example, turning on call_recording there shows
            // call_recording_unsupported instead of choice_on.
            String unavailable = !checked || Settings.available(key) ? null
                    : "call_recording".equals(key) ? "call_recording_unsupported"
                    : "bubbles".equals(key) ? "bubble_unsupported" : "unavailable";
            feedback(unavailable != null ? text.get(unavailable)
                    : text.get(checked ? "choice_on" : "choice_off", title), Toast.LENGTH_SHORT);
        }
        TextView state = controlsContent.findViewWithTag("state_" + key);
        if (state != null) state.setText(stateLine(key, checked));
        if ("text_style".equals(key)) TextStyleActivity.sync(this);
        // Posted, so the count is read after the preference write has been queued.
        main.post(new SettingsActivity$$ExternalSyntheticLambda9(this, (byte) 3));
    }

    /** The line under a control: how it stands now. */
    private String stateLine(String key, boolean chosen) {
        // Null means the control is not waiting for a restart. Otherwise held picks "off" or "on":
        // key typing held true tries typing_pending_off, falling back to restart_pending_off when
        // no such string exists, and meta_ai uses the meta_ai_tab prefix.
        Boolean held = Settings.heldUntilRestart(key);
        if (held != null) {
            String own = ("meta_ai".equals(key) ? "meta_ai_tab" : key) + "_pending_" + (held ? "off" : "on");
            return text.get(text.get(own).equals(own) ? held ? "restart_pending_off" : "restart_pending_on" : own);
        }
        // An error counts only while the control is on. It reads as now within 60 seconds; later
        // the active_ago wording loses its leading non-digit characters and goes into error_ago.
        String error = Settings.lastHookErrors().get(key);
        if (error != null && chosen) {
            long at = Settings.hookErrorTime(error);
            return System.currentTimeMillis() - at < 60_000 ? text.get("error_now")
                    : text.get("error_ago", formatSince(at, "active_now", "active_ago").replaceAll("^\\D*", ""));
        }
        // Off or uninstalled controls show an empty line.
        if (!chosen || !Settings.installed.contains(key)) return "";
        long active = Settings.lastActive(key);
        // A lastActive of 0 means the control has never run; keep_unsent has its own wording for
        // that.
        if (active == 0) return text.get("keep_unsent".equals(key) ? "unsent_not_active" : "not_active");
        return formatSince(active, "active_now", "active_ago");
    }

    /**
     * Filters the controls as the search changes. A named class, not an anonymous one, since
     * SettingsActivity$1 is the page's root layout.
     */
    private static final class SearchWatcher implements TextWatcher {
        /**
         * Holds the page whose filter runs after each edit of the search field.
         */
        private final SettingsActivity page;

        SearchWatcher(SettingsActivity page) {
            this.page = page;
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override public void afterTextChanged(Editable value) {
            page.filter();
        }
    }

    /** Shows only the controls whose words hold every word searched for. */
    private void filter() {
        // The app page has no search field, so nothing is filtered there.
        if (search == null) return;
        // Both sides are folded the same way. An empty search yields one empty word, which the
        // match loop skips, so every control matches.
        String[] words = MessageLogSearch.fold(search.getText().toString().trim()).split("\\s+");
        // Any typed text opens every section body, even in category mode, so matches are not
        // hidden inside closed sections.
        boolean searching = !search.getText().toString().trim().isEmpty();
        int shown = 0;
        for (String section : SECTIONS) {
            View group = controlsContent.findViewWithTag("section_" + section);
            if (group == null) continue;
            int inSection = 0;
            for (String[] control : CONTROLS) {
                if (!section.equals(control[1])) continue;
                View box = controlsContent.findViewWithTag("control_" + control[0]);
                if (box == null) continue;
                // The section's name is part of the searched text, so typing a section name shows
                // all its controls.
                String haystack = MessageLogSearch.fold(text.control(control, 1) + " " + text.control(control, 3)
                        + " " + text.get(section));
                boolean match = true;
                // A control must contain every word, in any order. For example, "read hide"
                // matches a control whose text holds both.
                for (String word : words) if (!word.isEmpty() && !haystack.contains(word)) match = false;
                box.setVisibility(match ? View.VISIBLE : View.GONE);
                if (match) inSection++;
            }
            shown += inSection;
            // A section with no match is hidden together with its heading.
            group.setVisibility(inSection > 0 ? View.VISIBLE : View.GONE);
            View body = group.findViewWithTag("section_body_" + section);
            // For example, in category mode with no search and openSection "calls", only the calls
            // body is visible; typing any word opens every body.
            boolean open = !byCategory || searching || section.equals(openSection);
            if (body != null) body.setVisibility(open ? View.VISIBLE : View.GONE);
            Button heading = group.findViewWithTag("heading_" + section);
            if (heading != null) {
                // The chevron shows only in category mode and gets 1 when the body is open, 0 when
                // closed; in list mode the end drawable is cleared.
                Chevron chevron = byCategory ? new Chevron(ui.muted, ui.dp(2), open ? 1 : 0) : null;
                if (chevron != null) chevron.setBounds(0, 0, ui.dp(16), ui.dp(16));
                heading.setCompoundDrawablesRelative(null, null, chevron, null);
            }
        }
        View empty = controlsContent.findViewWithTag("empty");
        // The empty panel appears only when no section has a match.
        if (empty != null) empty.setVisibility(shown == 0 ? View.VISIBLE : View.GONE);
    }

    private void applyQuickSetup(String choice) {
        // Stops with quick_missing when anySettable finds nothing in this setup to set.
        Map<String, Boolean> values = QuickSetups.values(choice);
        if (!QuickSetups.anySettable(values, new Settings$$ExternalSyntheticLambda11((byte) 2))) {
            feedback(text.get("quick_missing"), Toast.LENGTH_LONG);
            return;
        }
        Map<String, Boolean> changes = QuickSetups.changes(values, Settings.preferences,
                new Settings$$ExternalSyntheticLambda11((byte) 2));
        // Header words are filled only when none are stored, and before the unchanged check, so
        // the words are set even when no switch changes.
        if ("iphone".equals(choice) && Settings.preferences.getString("home_header_text", "").isEmpty()) {
            Settings.preferences.edit().putString("home_header_text", text.get("quick_iphone_words")).apply();
            homeHeader.reload();
        }
        // Nothing to change means no write and no undo offer.
        if (changes.isEmpty()) {
            feedback(text.get("quick_unchanged"), Toast.LENGTH_LONG);
            return;
        }
        // Old values are recorded only for the keys about to change, in the same order, so undo
        // restores exactly those.
        Map<String, Boolean> before = new LinkedHashMap<>();
        SharedPreferences.Editor editor = Settings.preferences.edit();
        for (Map.Entry<String, Boolean> change : changes.entrySet()) {
            before.put(change.getKey(), Settings.preferences.getBoolean(change.getKey(), false));
            editor.putBoolean(change.getKey(), change.getValue());
        }
        // All changes go in one editor and one apply.
        editor.apply();
        choicesBackup.choicesChanged();
        refreshChoices();
        feedback(text.count("quick_changed", changes.size()), Toast.LENGTH_SHORT);
        // The undo restores the recorded values; undo() itself then rereads the switches.
        offerUndo(text.get("quick_" + choice), () -> {
            SharedPreferences.Editor back = Settings.preferences.edit();
            for (Map.Entry<String, Boolean> was : before.entrySet()) back.putBoolean(was.getKey(), was.getValue());
            back.apply();
            choicesBackup.choicesChanged();
            feedback(text.count("quick_undone", before.size()), Toast.LENGTH_SHORT);
        });
    }

    private void copySetup() {
        try {
            String summary = SetupSummary.build(this, text);
            ClipboardManager clipboard = getSystemService(ClipboardManager.class);
            clipboard.setPrimaryClip(ClipData.newPlainText(text.get("clipboard"), summary));
            // On API 33 and later the system shows its own confirmation for clipboard copies, so
            // the toast is only shown on older versions.
            if (Build.VERSION.SDK_INT < 33) feedback(text.get("copied"), Toast.LENGTH_SHORT);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            feedback(text.get("copy_failed"), Toast.LENGTH_LONG);
        }
    }

    private void reportProblem() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            List<String> on = new ArrayList<>();
            // Lists the controls Settings.wouldUse reports as in use, in CONTROLS order.
            for (String[] control : CONTROLS) if (Settings.wouldUse(control[0])) on.add(control[0]);
            ProblemReport.Facts facts = new ProblemReport.Facts("0.29.0", info.versionName,
                    info.getLongVersionCode(),
                    ProblemReport.patchedFrom(HostScreens.originalBuild(), Settings.preview),
                    Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
                    Settings.preferences.getBoolean("paused", false), CrashGuard.isSafeMode(), on,
                    GalleryPicker.lastOutcome.name(), LastCrash.read(Settings.preferences));
            // Opens the report address built from the collected facts in whatever app handles a
            // view of it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ProblemReport.issueUrl(facts))));
        } catch (ActivityNotFoundException e) {
            feedback(text.get("no_browser"), Toast.LENGTH_LONG);
        } catch (SecurityException e) {
            feedback(text.get("page_blocked"), Toast.LENGTH_LONG);
        } catch (PackageManager.NameNotFoundException e) {
            feedback(text.get("no_browser"), Toast.LENGTH_LONG);
        }
    }

    private void openScreen(Intent intent, String missingKey) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            feedback(text.get(missingKey), Toast.LENGTH_LONG);
        }
    }

    // ---- Handlers of the page's listeners ----

    /** Click 0: closes the page. */
    static void $r8$lambda$uRps4xJzrvV7uz3TUJP3Id8hWLM(SettingsActivity page, View view) {
        // Closes this page.
        page.finish();
    }

    /** Click 1: clears the search. */
    static void $r8$lambda$5rIENrLVkRQ8aAw_4Rj5ltL7BhM(SettingsActivity page, View view) {
        // Emptying the field fires the watcher, which refilters; the keyboard is then hidden.
        page.search.setText("");
        InputMethodManager input = page.getSystemService(InputMethodManager.class);
        if (input != null) input.hideSoftInputFromWindow(page.search.getWindowToken(), 0);
    }

    /** Click 2: switches between all controls in a list and one section at a time. */
    static void $r8$lambda$Y2eu5wpIBjLu9n6jqShpvvTFv5k(SettingsActivity page, View view) {
        // Flipping the mode closes any open section and relabels the toggle.
        page.byCategory = !page.byCategory;
        page.openSection = null;
        page.listToggle.setText(page.text.get(page.byCategory ? "show_as_list" : "show_by_category"));
        page.filter();
    }

    /** Click 3: opens Messenger. */
    static void $r8$lambda$Szb4akDBxiLcPByd8sIuBRs8Uxg(SettingsActivity page, View view) {
        // Without a launcher intent for this package, the page says so instead of starting
        // anything.
        Intent launch = page.getPackageManager().getLaunchIntentForPackage(page.getPackageName());
        if (launch == null) {
            page.feedback(page.text.get("open_help"), Toast.LENGTH_LONG);
            return;
        }
        page.openScreen(launch, "open_help");
    }

    /** Click 4: restarts Messenger and comes back to this page. */
    static void $r8$lambda$yYEX41ILTZyckoxmSpug_sl6nOg(SettingsActivity page, View view) {
        // The current page travels with the restart intent, and onCreate reads it back through
        // SettingsReopen.EXTRA, so the same page reopens.
        page.openScreen(HostScreens.intentFor(page, "restart").putExtra(SettingsReopen.EXTRA, page.page),
                "restart_unavailable");
    }

    /** Click 5: copies the setup info. */
    static void $r8$lambda$HDp_MdNN7wEtFwPkfcQ7AhoyMec(SettingsActivity page, View view) {
        page.copySetup();
    }

    /** Click 6: opens the problem report. */
    static void $r8$lambda$itvngmrfhj1SFO21PS4YZ_3R9dQ(SettingsActivity page, View view) {
        page.reportProblem();
    }

    /** Click 7: takes back the change offered for undo. */
    static void $r8$lambda$rstOuLUJsU56Qpp3o7aoxIl_LtY(SettingsActivity page, View view) {
        page.undo();
    }

    /** Click 8: leaves safe mode and resumes the controls. */
    static void $r8$lambda$LUb47uta1cUovxUw_n_Bf8OkX_Q(SettingsActivity page, View view) {
        // Resuming is stored only after leaving safe mode succeeded; otherwise nothing changes.
        if (!CrashGuard.leave()) {
            page.feedback(page.text.get("safe_mode_save_failed"), Toast.LENGTH_LONG);
            return;
        }
        Settings.preferences.edit().putBoolean("paused", false).apply();
        page.feedback(page.text.get("changes_resumed"), Toast.LENGTH_SHORT);
        // Rebuilt on a later turn so the safe mode rows disappear.
        page.main.post(new SettingsActivity$$ExternalSyntheticLambda9(page, (byte) 2));
    }

    /** Click 9: leaves safe mode with the changes still paused. */
    static void $r8$lambda$3oET3aqo2IsOJv83lXNQzynBPNI(SettingsActivity page, View view) {
        // commit writes synchronously, so a failed write is known before leaving safe mode; when
        // it fails, leave is never called.
        if (!Settings.preferences.edit().putBoolean("paused", true).commit() || !CrashGuard.leave()) {
            page.feedback(page.text.get("safe_mode_save_failed"), Toast.LENGTH_LONG);
            return;
        }
        page.feedback(page.text.get("safe_mode_cleared"), Toast.LENGTH_LONG);
        page.main.post(new SettingsActivity$$ExternalSyntheticLambda9(page, (byte) 2));
    }

    /** Click 10: shows the controls page. */
    static void $r8$lambda$gr25lBn21TrIHH3B27koXEO4BnQ(SettingsActivity page, View view) {
        page.showPage("controls");
    }

    /** Click 11: clears the filter of an empty search. */
    static void $r8$lambda$Yp5lAh_ZFXPWPqfI28MTa_efZu0(SettingsActivity page, View view) {
        $r8$lambda$5rIENrLVkRQ8aAw_4Rj5ltL7BhM(page, view);
    }

    /** Click 12: shows or hides the quick setups section. */
    static void $r8$lambda$zkxSpy3zpvHsWRUivPFtQNpKqL0(SettingsActivity page, View view) {
        // Flips quick_setups_hidden, explains how to get the panel back when hiding it, and
        // rebuilds so the panel and button label follow.
        boolean hidden = !Settings.preferences.getBoolean("quick_setups_hidden", false);
        Settings.preferences.edit().putBoolean("quick_setups_hidden", hidden).apply();
        if (hidden) {
            page.feedback(page.text.get("quick_setups_hidden", page.text.get("quick_setups_home"),
                    page.text.get("app")), Toast.LENGTH_LONG);
        }
        page.main.post(new SettingsActivity$$ExternalSyntheticLambda9(page, (byte) 2));
    }

    /** Click 13: goes to the controls and their search. */
    static void $r8$lambda$VDKVfYwT6_9njKLofE8fWh2yWQI(SettingsActivity page, View view) {
        page.showPage("controls");
        // The focus is posted so it runs after showPage has built the search field.
        page.controlsContent.post(new SettingsActivity$$ExternalSyntheticLambda9(page, (byte) 5));
    }

    /** Click 14: asks Android to let Messenger use the battery without restriction. */
    static void $r8$lambda$dafKZcBhkYQZy9jwio6NRguoJk8(SettingsActivity page, View view) {
        // Asks the system to lift battery limits for this package.
        Intent battery = new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + page.getPackageName()));
        page.openScreen(battery, "bubble_battery_missing");
    }

    /** Every other click: opens Messenger's notification settings, where bubbles are allowed. */
    static void $r8$lambda$4EoAtvopeA1wBnveb0vONUvgkmk(SettingsActivity page, View view) {
        // Opens the system notification settings of this package.
        Intent notifications = new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, page.getPackageName());
        page.openScreen(notifications, "bubble_settings_missing");
    }

    /** Click with a quick setup: applies it. */
    static void $r8$lambda$LwLhp12zpB1cj5yhmkrk2B9dmUU(SettingsActivity page, String choice, View view) {
        page.applyQuickSetup(choice);
    }

    /** Click with a chat key: shows the hidden chat in the chat list again. */
    static void $r8$lambda$3iSTt1vkEzq7FTepJi_raHqJgyw(SettingsActivity page, String key, View view) {
        // Only when unhiding succeeds is its row removed from the list and a message shown.
        if (ChatHiding.unhide(key)) {
            View row = (View) view.getParent();
            if (row.getParent() instanceof ViewGroup list) list.removeView(row);
            page.feedback(page.text.get("hidden_chats_shown"), Toast.LENGTH_SHORT);
        }
    }

    /** Search key on the search field: applies the words at once. */
    static boolean $r8$lambda$_niEe4gdyXm1hhMqVn8nC1R1OcE(SettingsActivity page, TextView view, int action, android.view.KeyEvent event) {
        // Other editor actions are left unconsumed for the field's default handling.
        if (action != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        page.filter();
        return true;
    }

    /** Click with a bubble mode: chooses it. */
    static void $r8$lambda$zqW0UcHzrpjjOeep0YhSrf9X0WY(SettingsActivity page, String mode, View view) {
        // Stores the mode, names it in a toast, then checks only the chosen radio, since the
        // radios have no group.
        Settings.preferences.edit().putString("bubbles_mode", mode).apply();
        page.feedback(page.text.get("bubble_changed", page.text.get("bubble_" + mode)), Toast.LENGTH_LONG);
        for (String other : BUBBLE_MODES) {
            View option = page.controlsContent.findViewWithTag("bubble_" + other);
            if (option instanceof RadioButton radio) radio.setChecked(other.equals(mode));
        }
    }

    /** Click with a page or a section: opens it. */
    static void $r8$lambda$5ioxV50sh2JGXYjW_2Zm9krrcWg(SettingsActivity page, String where, View view) {
        // Page names switch pages; any other value is a section name.
        if ("controls".equals(where) || "app".equals(where)) {
            page.showPage(where);
            return;
        }
        // Sections can only be opened or closed in category mode.
        if (!page.byCategory) return;
        // Clicking the open section closes it; any other closes the open one and opens itself.
        page.openSection = where.equals(page.openSection) ? null : where;
        page.filter();
    }

    private void showPage(String which) {
        // A tab for the page already shown does nothing, so the search stays as typed.
        if (which.equals(page)) return;
        // Header words are saved before build discards the row holding them.
        homeHeader.saveWords();
        page = which;
        build();
        // Posted, so the scroll resets after the new content's layout.
        controlsScroll.post(new SettingsActivity$$ExternalSyntheticLambda9(this, (byte) 4));
    }

    /** Task 0: the undo offer ran out. */
    static void $r8$lambda$KlQJAvqygS2OKezclW191MvIqPQ(SettingsActivity page) {
        // The timeout hides the bar and drops the action, so a later undo click does nothing.
        page.undoAction = null;
        page.undoBar.setVisibility(View.GONE);
        page.messageLog.undoEnded();
    }

    /** Task 1: shows the choices as saved. */
    static void $r8$lambda$U0Xi9UTEzLG3H4z5PtSeZ12zMqY(SettingsActivity page) {
        page.refreshChoices();
    }

    /** Task 2: rebuilds the page. */
    static void $r8$lambda$6RdFJOJe1Eh2Q52INbUoA12fPbs(SettingsActivity page) {
        page.build();
    }

    /** Task 3: shows how many changes wait for a restart. */
    static void $r8$lambda$9o08qegL6xN2jdkYCk9zhdlwUGA(SettingsActivity page) {
        page.updateRestartRow();
    }

    /** Task 4: scrolls back to the top. */
    static void $r8$lambda$6IHu1w_GzwKgPDuYCmvEyFuWha4(SettingsActivity page) {
        page.controlsScroll.scrollTo(0, 0);
    }

    /** Task 5: puts the cursor in the search field. */
    static void $r8$lambda$ujjU_Z7oz82RwM8GXhSledCBOWA(SettingsActivity page) {
        // The field exists only on the controls page.
        if (page.search != null) page.search.requestFocus();
    }

    /** Task 6: in safe mode, opens the app page where it can be left. */
    static void $r8$lambda$aSdpQtXyUA6OMy8H2moX6QXRXuM(SettingsActivity page) {
        // Moves to the app page, where the ways out of safe mode are, and says why.
        page.showPage("app");
        page.feedback(page.text.get("safe_mode"), Toast.LENGTH_LONG);
    }

    /** Every other task: hides the last message. */
    static void $r8$lambda$8tyc8Y0EKQSTIKs_dW72DFVNvhc(SettingsActivity page) {
        // Runs on destroy, so the last message does not linger after the page is gone.
        if (toast != null) toast.cancel();
    }

    /** Layout 0: the header changed size; the controls keep their place. */
    static void $r8$lambda$uuVxI2KO7zNYylDre_dluAkd8vE(SettingsActivity page, View view, int left, int top,
            int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a real change of the header's height counts; oldBottom equal to oldTop marks the
        // first layout, and at the top of the list nothing scrolls.
        int change = (bottom - top) - (oldBottom - oldTop);
        if (change != 0 && oldBottom != oldTop && page.controlsScroll.getScrollY() > 0) {
            page.controlsScroll.scrollBy(0, -change);
        }
    }

    /** Layout 1: puts the view kept in place back where it was on screen. */
    static void $r8$lambda$_e7Al4BFe3HlCTmrNP43vrTpZXY(SettingsActivity page, View view, int left, int top,
            int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself first, so it corrects the scroll once per keepInPlace call.
        View kept = page.keptInPlace;
        page.controlsContent.removeOnLayoutChangeListener(page.keeper);
        page.keptInPlace = null;
        if (kept == null || !kept.isAttachedToWindow()) return;
        // Scrolls by how far the view moved. For example, recorded at 240 and now at 340 after
        // rows above grew by 100, scrollBy(0, 100) puts it back at 240.
        int moved = page.top(kept) - page.keptTop;
        if (moved != 0) page.controlsScroll.scrollBy(0, moved);
    }

    /** Insets: the page keeps clear of the status and navigation bars. */
    static WindowInsets $r8$lambda$Bg6iLPxC02KJqWrx9JMfQ2wZYx8(View view, WindowInsets insets) {
        // Pads the root by the system bars and consumes the insets, so the views inside do not pad
        // again.
        view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets.consumeSystemWindowInsets();
    }

    /** Scroll: the header's shadow shows once the controls scroll under it. */
    static void $r8$lambda$2sEU_WhDbFLPLBCZgAh8e2FfMEM(SettingsActivity page, View view, int scrollX,
            int scrollY, int oldScrollX, int oldScrollY) {
        // The header gets a 2 dp shadow once the list is scrolled off its top, and none at the
        // top.
        page.header.setElevation(scrollY > 0 ? page.ui.dp(2) : 0);
    }

    /** Whether a control of a quick setup can be set: it is installed and works on this phone. */
    static boolean $r8$lambda$BqybQ7G6CVq8rGX_CSAsLu0MY1g(String key) {
        // A key counts only if it is both installed and available.
        return Settings.installed.contains(key) && Settings.available(key);
    }
}
