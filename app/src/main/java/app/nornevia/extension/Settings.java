package app.nornevia.extension;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's choices and the switches that Messenger's own code reads. Choices are kept in the
 * app's SharedPreferences under {@link #FILE}; a control is in effect only while it is installed,
 * chosen, available on this phone, and neither paused nor held back by safe mode.
 */
public final class Settings {
    /** The preferences file holding every choice. */
    static final String FILE = "nornevia";
    /** Where the last error of each control is kept, as "message|time". */
    private static final String HOOK_ERRORS = "nornevia_hook_errors";

    /** Sub-switches and the control each one belongs to. */
    static final Map<String, String> SUB_SWITCHES;
    static {
        Map<String, String> sub = new LinkedHashMap<>();
        sub.put("facebook_keep_profile", "facebook");
        sub.put("avatar_shape_rounded", "avatar_shape");
        sub.put("quiet_calls_chosen", "quiet_calls");
        sub.put("tab_badges_keep_chats", "tab_badges");
        sub.put("tab_badges_keep_people", "tab_badges");
        sub.put("tab_badges_keep_notifications", "tab_badges");
        sub.put("tab_badges_keep_menu", "tab_badges");
        sub.put("tab_badges_keep_facebook", "tab_badges");
        sub.put("material_you_black", "material_you");
        sub.put("material_you_light", "material_you");
        sub.put("message_log_button", "message_log");
        sub.put("message_log_menu_row", "message_log");
        sub.put("message_log_save_expiring", "message_log");
        SUB_SWITCHES = Collections.unmodifiableMap(sub);
    }

    /** The controls this build carries: every control of the settings page. */
    static final Set<String> installed;
    static {
        Set<String> keys = new LinkedHashSet<>();
        for (String[] control : SettingsActivity.CONTROLS) keys.add(control[0]);
        installed = Collections.unmodifiableSet(keys);
    }

    /**
     * True when the add-on runs on its own, outside Messenger: the page then only shows how the
     * controls look and changes nothing.
     */
    static boolean preview;

    public static volatile SharedPreferences preferences;
    public static volatile Context appContext;

    /** When each control last did its work in this process. */
    static final Map<String, Long> activeAt = new ConcurrentHashMap<>();
    /** The value each restart-bound control had when this process started. */
    private static final Map<String, Boolean> atStart = new ConcurrentHashMap<>();
    /** Controls whose change only shows after Messenger restarts. */
    private static final Set<String> RESTART = Set.of("tab_people", "tab_people_show",
            "tab_notifications", "tab_badges", "emoji_drawer", "inbox_search_bar", "avatar_shape",
            "home_header", "custom_font", "landscape", "call_recording", "bubbles");
    /** Views that were given the custom font, so that a change can reach them. */
    private static final List<WeakReference<TextView>> fontViews =
            Collections.synchronizedList(new java.util.ArrayList<>());

    private Settings() {}

    /** Reads the choices once per process; later calls keep what the first one set up. */
    public static synchronized void initialize(Context context) {
        if (preferences != null) return;
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        appContext = app;
        preview = BuildConfig.APPLICATION_ID.equals(app.getPackageName());
        preferences = app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        for (String key : RESTART) atStart.put(key, preferences.getBoolean(key, false));
        // Meta AI's tab, unlike the rest of it, only goes with a restart.
        atStart.put("meta_ai", preferences.getBoolean("meta_ai", false));
        CrashGuard.install(app);
        TextStyleActivity.watch();
        if (app instanceof Application application) SettingsReopen.watch(application);
    }

    /** Whether the add-on is doing its work at all: set up, in Messenger, not paused, not in safe mode. */
    public static boolean running() {
        SharedPreferences prefs = preferences;
        return prefs != null && !preview && !prefs.getBoolean("paused", false)
                && !CrashGuard.isSafeMode();
    }

    /** Whether a control can work on this phone. */
    public static boolean available(String key) {
        return switch (key) {
            case "call_recording" -> android.os.Build.VERSION.SDK_INT >= 29;
            case "bubbles" -> android.os.Build.VERSION.SDK_INT >= 30
                    || !"native".equals(bubbleMode());
            case "save_voice", "save_voice_menu" -> android.os.Build.VERSION.SDK_INT >= 29;
            default -> true;
        };
    }

    /**
     * Whether the control would do its work now, without noting it as used. Restart-bound
     * controls keep the value they had when Messenger started.
     */
    public static boolean wouldUse(String key) {
        if (!running() || !installed.contains(key) || !available(key)) return false;
        Boolean held = RESTART.contains(key) ? atStart.get(key) : null;
        return held != null ? held : preferences.getBoolean(key, false);
    }

    /** Whether the control is in effect; when it is, it is noted as used just now. */
    public static boolean enabled(String key) {
        if (!wouldUse(key)) return false;
        activeAt.put(key, System.currentTimeMillis());
        return true;
    }

    /** A sub-switch of a control in effect. */
    private static boolean sub(String key) {
        String parent = SUB_SWITCHES.get(key);
        return parent != null && wouldUse(parent) && preferences.getBoolean(key, false);
    }

    /** When the control last did its work, 0 when it hasn't in this process. */
    public static long lastActive(String key) {
        Long time = activeAt.get(key);
        return time == null ? 0 : time;
    }

    /**
     * For a restart-bound control whose choice differs from what Messenger started with, the
     * value still in effect until the restart; null otherwise.
     */
    public static Boolean heldUntilRestart(String key) {
        Boolean held = atStart.get(key);
        SharedPreferences prefs = preferences;
        if (held == null || prefs == null || held == prefs.getBoolean(key, false)) return null;
        return held;
    }

    /** The controls that a restart would change. */
    static int waitingForRestart() {
        int count = 0;
        for (String key : atStart.keySet()) if (heldUntilRestart(key) != null) count++;
        return count;
    }

    /**
     * Notes a control's failure where the settings page ("Stopped after an error") and the setup
     * info show it.
     */
    public static void hookFailed(String key, String message, Throwable thrown) {
        hookFailedPrivately(key, message, thrown);
        Context context = appContext;
        if (context == null) return;
        String detail = thrown == null ? "" : ": " + thrown.getClass().getName();
        context.getSharedPreferences(HOOK_ERRORS, Context.MODE_PRIVATE).edit()
                .putString(key, message.replace('|', '/') + detail + "|" + System.currentTimeMillis())
                .apply();
    }

    /** Notes a failure in the log only, for the ones the user can do nothing about. */
    public static void hookFailedPrivately(String key, String message, Throwable thrown) {
        Log.e("NorneVia", key + ": " + message, thrown);
    }

    /** The last error of each control, as "message|time", by control key. */
    public static Map<String, String> lastHookErrors() {
        Map<String, String> errors = new TreeMap<>();
        Context context = appContext;
        if (context == null) return errors;
        for (Map.Entry<String, ?> entry : context.getSharedPreferences(HOOK_ERRORS,
                Context.MODE_PRIVATE).getAll().entrySet()) {
            if (entry.getValue() instanceof String value) errors.put(entry.getKey(), value);
        }
        return errors;
    }

    /** The time of a stored "message|time" error, 0 when it has none. */
    public static long hookErrorTime(String value) {
        int split = value.lastIndexOf('|');
        try {
            return split < 0 ? 0 : Long.parseLong(value.substring(split + 1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- Switches read by Messenger's own code ----

    public static boolean hideMetaAi() {
        return enabled("meta_ai");
    }

    /** Whether Meta AI's tab is left out: as Meta AI was chosen when Messenger started. */
    public static boolean hideMetaAiTab() {
        if (!running() || !installed.contains("meta_ai") || !Boolean.TRUE.equals(atStart.get("meta_ai"))) {
            return false;
        }
        activeAt.put("meta_ai", System.currentTimeMillis());
        return true;
    }

    /** The state Messenger resolved for its Meta AI row, or disabled while Meta AI is hidden. */
    public static <T> T hideMetaAiRow(T state, T disabled) {
        return enabled("meta_ai") ? disabled : state;
    }

    /** Whether the search bar hint names Meta AI, as Messenger's setting says: never while Meta AI is hidden. */
    public static boolean metaAiSearchHint(Object shown) {
        return Boolean.TRUE.equals(shown) && !enabled("meta_ai");
    }

    public static boolean hideFacebook() {
        return enabled("facebook");
    }

    public static boolean hideFacebookProfile() {
        return wouldUse("facebook") && !preferences.getBoolean("facebook_keep_profile", false)
                && enabled("facebook");
    }

    public static boolean hidePeopleTab() {
        return enabled("tab_people");
    }

    /** Whether Messenger hides its people section, also when "people" is on. */
    public static boolean hidePeopleSection(boolean hidden) {
        return hidden || enabled("people");
    }

    /** Whether Messenger keeps its people section: not while "people" is on. */
    public static boolean keepPeopleSection(boolean kept) {
        return kept && !wouldUse("people");
    }

    public static boolean hideNotificationsTab() {
        return enabled("tab_notifications");
    }

    /** Whether a tab's badge is hidden; each tab can keep its own. */
    public static boolean hideTabBadge(String tabKey) {
        if (!wouldUse("tab_badges") || tabKey == null) return false;
        String keep = "tab_badges_keep_" + switch (tabKey.toLowerCase(java.util.Locale.ROOT)) {
            case "inbox", "chats", "threads" -> "chats";
            case "people", "contacts", "active_now" -> "people";
            case "notifications", "notification" -> "notifications";
            case "menu", "settings", "me" -> "menu";
            default -> "facebook";
        };
        return !preferences.getBoolean(keep, false) && enabled("tab_badges");
    }

    /** Messenger's redesign flag for the emoji drawer, off while the old drawer is chosen. */
    public static boolean redesignedEmojiDrawer(boolean redesigned) {
        return redesigned && !enabled("emoji_drawer");
    }

    /** The composer's mode while typing with the emoji drawer open: emoji stay when chosen. */
    public static String emojiSearchMode(String mode) {
        return enabled("emoji_search") ? "expression" : mode;
    }

    /** Sets the window's secure flags, unless protected chat media may be captured. */
    public static void setScreenshotFlags(Window window, int flags, int mask) {
        if (enabled("allow_screenshot")) return;
        window.setFlags(flags, mask);
    }

    /** Whether Messenger tells the chat that the user is typing. */
    public static boolean outgoingTyping(boolean typing) {
        return typing && !enabled("typing");
    }

    /** Asks the camera to open the phone's own camera app when that is chosen. */
    public static void markChatCapture(Bundle bundle) {
        if (bundle != null && enabled("system_camera")) bundle.putBoolean("nornevia_system_camera", true);
    }

    /** The same mark, for the camera opened from a chat's composer. */
    public static void markChatCamera(Bundle bundle) {
        markChatCapture(bundle);
    }

    /** The chat list's text for the last message. */
    public static CharSequence chatListSnippet(CharSequence text) {
        return text;
    }

    /** Takes the avatar sticker tabs out of the sticker keyboard's tabs. */
    public static void removeAvatarTabs(java.util.Collection<?> items) {
        if (items == null || !wouldUse("avatar_stickers")) return;
        if (items.removeIf(new Settings$$ExternalSyntheticLambda11((byte) 0))) enabled("avatar_stickers");
    }

    /** Whether a sticker keyboard tab opens the avatar stickers: the event it fires is an avatar one. */
    public static boolean opensAvatarTab(Object item) {
        if (item == null) return false;
        for (java.lang.reflect.Field field : item.getClass().getDeclaredFields()) {
            if (field.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
            try {
                field.setAccessible(true);
                Object value = field.get(item);
                if (value != null && value.getClass().getName().contains("Avatar")) return true;
            } catch (ReflectiveOperationException | RuntimeException e) {
                // A field that can't be read tells nothing about the tab.
            }
        }
        return false;
    }

    /** The folder a notification is decided by: restricted chats notify like the inbox. */
    public static Object notificationFolder(Object folder) {
        if (folder instanceof Enum<?> named && "RESTRICTED".equals(named.name())
                && enabled("restricted_notify")) {
            for (Object constant : named.getDeclaringClass().getEnumConstants()) {
                if ("INBOX".equals(((Enum<?>) constant).name())) return constant;
            }
        }
        return folder;
    }

    /** Notes that the user sent a message in a chat, which ends any auto reply waiting there. */
    public static void noteMessageSent(Object session, Object threadKey) {
        if (wouldUse("auto_reply")) AutoReply.forgetQueued();
    }

    /** Whether incoming calls ring silently. */
    public static boolean quietIncomingCalls() {
        return wouldUse(QuietCalls.KEY) && QuietCalls.chosen() && enabled(QuietCalls.KEY);
    }

    /**
     * The gallery app's selection split into one chat item each, when it goes into the chat's
     * message box; null otherwise, and Messenger handles the result as it is.
     */
    public static Intent[] galleryToChat(Intent result) {
        if (result == null || !result.getBooleanExtra(GalleryPicker.ITEMS_MARK, false)
                || !wouldUse(GalleryPicker.KEY) || !enabled(GalleryPicker.CHAT_KEY)) return null;
        return GalleryPicker.chatItems(result);
    }

    /**
     * Hands a selection of several items from the gallery app to Messenger's 'Send to' sheet;
     * true when it did, and Messenger's own handling is skipped.
     */
    public static boolean galleryItems(Object threadKey, Intent result) {
        if (result == null || !result.getBooleanExtra(GalleryPicker.ITEMS_MARK, false)
                || result.getClipData() == null || result.getClipData().getItemCount() < 2
                || !enabled(GalleryPicker.KEY) || wouldUse(GalleryPicker.CHAT_KEY)) return false;
        Context context = appContext;
        if (context == null) return false;
        context.startActivity(GalleryPicker.sendIntent(context, threadKey, result.getClipData()));
        return true;
    }

    /**
     * One prepared gallery item as an attachment of the chat's message box, or null when it goes
     * to Messenger's editor.
     */
    public static List<Object> galleryChatItem(Intent intent, Object mediaResource) {
        if (intent == null || mediaResource == null
                || !intent.getBooleanExtra(GalleryPicker.RESULT_PREPARED, false)
                || !wouldUse(GalleryPicker.KEY) || !enabled(GalleryPicker.CHAT_KEY)) return null;
        return Collections.singletonList(mediaResource);
    }

    /** Gives a text field the chosen font. */
    public static void customFontInput(TextView field, Typeface typeface, int style) {
        if (field == null || !enabled("custom_font")) return;
        Typeface own = OwnFont.typeface(appContext);
        // Without a font file, the phone's font stands in for Messenger's own.
        field.setTypeface(own != null ? own : Typeface.create(Typeface.DEFAULT,
                typeface == null ? style : typeface.getStyle()));
        if (own != null) OwnFont.adjust(field);
        synchronized (fontViews) {
            fontViews.removeIf(new Settings$$ExternalSyntheticLambda12(field, (byte) 0));
            fontViews.add(new WeakReference<>(field));
        }
    }

    // ---- Bubbles ----

    /** "stock", "chat_heads" or "native". */
    static String bubbleMode() {
        SharedPreferences prefs = preferences;
        return prefs == null ? "stock" : prefs.getString("bubbles_mode", "stock");
    }

    /** Whether chat heads are forced rather than Android bubbles. */
    public static boolean forceChatHeads() {
        return wouldUse("bubbles") && "chat_heads".equals(bubbleMode());
    }

    // ---- Auto reply pictures ----

    /** Whether this build can send a picture after an auto reply. */
    public static boolean autoReplyBridge() {
        return false;
    }

    /** Messenger's message for a picture sent to a chat; this build has no way to make one. */
    public static Object autoReplyPictureMessages(Context context, String target, Uri picture) {
        throw new UnsupportedOperationException("Sending pictures needs Messenger's message sender");
    }

    public static Object autoReplySendMessage(Object message) {
        throw new UnsupportedOperationException("Sending pictures needs Messenger's message sender");
    }

    /** Whether the weak reference still holds the captured object. */
    public static boolean $r8$lambda$frlmS9LVaOB9PEIsa_VfO9un_i4(Object captured, WeakReference<?> reference) {
        Object held = reference.get();
        return held == null || held == captured;
    }
}
