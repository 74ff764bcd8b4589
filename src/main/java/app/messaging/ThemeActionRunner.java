/*
 * Logs analytics events for the chat theme picker, the nickname editor and the nicknames list.
 * Each static helper asks AnalyticsLoggerProvider for an event tied to the user session. It fills
 * the event's fields only when the event is sampled, then sends it, so an unsampled call costs one
 * event lookup and logs nothing. Callers pass a raw navigation string, which toNavSource narrows
 * to a known value or null. Whether a thread uses advanced crypto decides which helper logs and
 * which fields it writes, while the nicknames list goes through a lazily created
 * NicknamesListLogger singleton.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThemeActionRunner {
    /**
     * Resolved only in logNicknamesListOpen, where it supplies the app context that the
     * NicknamesListLogger singleton is built with.
     */
    public final ServiceLocator7 settingsProvider = MessagingUtils.getFeature131260();

    /**
     * The switch on hashCode picks the one candidate string each case is paired with, and the
     * equals check below confirms the match. The result is therefore always one of the listed
     * constants or null: "thread_settings" returns itself and "settings" returns null. A null
     * argument throws NullPointerException at hashCode.
     */
    public static final String toNavSource(String str) {
        String str2;
        switch (str.hashCode()) {
            case -1533730390:
                str2 = "group_null_state_setting";
                break;
            case -1399933774:
                str2 = "sms_custom_theme_setting";
                break;
            case -1332194002:
                str2 = "background";
                break;
            case -348845384:
                str2 = "thread_settings";
                break;
            case -229880878:
                str2 = "sms_thread_settings";
                break;
            case 22190737:
                str2 = "admin_msg";
                break;
            case 36544363:
                str2 = "time_pill";
                break;
            case 950394699:
                str2 = "command";
                break;
            case 1349532190:
                str2 = "thread_members_settings";
                break;
            default:
                return null;
        }
        // Needed because distinct strings can share a hash code; without this check such a string
        // would be logged as the listed value.
        if (str.equals(str2)) {
            return str2;
        }
        return null;
    }

    public static final void logThemePreview(ThemeType themeType, FbUserSession session, ThreadKey threadKey, String pickerLocation, long themeColorArgb, boolean isContextualPrompt) {
        Preconditions2.requireNonNullIndexed(session, 0);
        // A contextual prompt wins over theme type: isContextualPrompt true gives CONTEXTUAL for
        // any theme. Otherwise the two AI theme types give USER and every other type gives NONE.
        PersonalizationMode promptType = isContextualPrompt ? PersonalizationMode.CONTEXTUAL : (themeType == ThemeType.AI_GENERATED_THEME || themeType == ThemeType.AI_SCROLLABLE_THEME) ? PersonalizationMode.USER : PersonalizationMode.NONE;
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getMessengerConfig(session).newEvent("messenger_customthreads_picker_preview");
        if (newEvent.isSampled()) {
            // The ARGB value is logged as its decimal text, so 0xFF0000FF becomes "4278190335".
            newEvent.putString("new_theme_color", String.valueOf(themeColorArgb));
            SpacingFactory.putSamplingFlag(newEvent, false);
            newEvent.putString("picker_location", pickerLocation);
            newEvent.putEnum(themeType, "theme_type");
            newEvent.putString("picker_type", "chat_colors_picker");
            newEvent.putString("thread_key", threadKey != null ? threadKey.buildKeyString() : null);
            newEvent.putEnum(promptType, "prompt_type");
            newEvent.send();
        }
    }

    public static final void logRemoveThemeDialog(FbUserSession session, ThreadKey threadKey) {
        // Null keys and advanced-crypto threads return without logging, so the sampling flag
        // passed below is always false.
        if (threadKey == null) {
            return;
        }
        boolean isAdvancedCrypto = threadKey.isAdvancedCrypto();
        if (isAdvancedCrypto) {
            return;
        }
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getMessengerConfig(session).newEvent("messenger_customthreads_remove_theme_dialog");
        if (newEvent.isSampled()) {
            newEvent.putString("picker_type", "chat_colors_picker");
            newEvent.putString("picker_location", "chat_theme_picker");
            SpacingFactory.putSamplingFlag(newEvent, isAdvancedCrypto);
            MessagingUiHelpers.logThreadKey(newEvent, threadKey);
            newEvent.send();
        }
    }

    public static final void logNicknameSave(FbUserSession session, ThreadKey threadKey) {
        // Unlike the remove dialog, saves are logged only for advanced-crypto threads. A null
        // threadKey throws here.
        if (threadKey.isAdvancedCrypto()) {
            AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getMessengerConfig(session).newEvent("messenger_customthreads_picker_save");
            if (newEvent.isSampled()) {
                newEvent.putString("picker_location", "nickname_configuration");
                newEvent.putString("picker_type", "nickname_editor");
                MessagingUiHelpers.logThreadKey(newEvent, threadKey);
                newEvent.send();
            }
        }
    }

    /**
     * Shared by the color picker and by the non-crypto nickname editor path. A null threadKey is
     * allowed and leaves thread_key, is_e2ee and the thread id null.
     */
    public static final void logPickerOpen(FbUserSession session, ThreadKey threadKey, String str, String pickerType) {
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getMessengerConfig(session).newEvent("messenger_customthreads_picker_open");
        if (newEvent.isSampled()) {
            newEvent.putString("picker_type", pickerType);
            newEvent.putString("nav_source", toNavSource(str));
            newEvent.putString("thread_key", threadKey != null ? threadKey.toCompactString() : null);
            newEvent.putBoolean("is_e2ee", threadKey != null ? Boolean.valueOf(threadKey.isAdvancedCrypto()) : null);
            MessagingUtils.putThreadId(newEvent, threadKey != null ? threadKey.toCompactString() : null);
            newEvent.send();
        }
    }

    public final void logChatColorsPickerOpen(FbUserSession session, ThreadKey threadKey, String str) {
        Preconditions2.requireNonNull(session);
        logPickerOpen(session, threadKey, str, "chat_colors_picker");
    }

    /**
     * threadKey must be non-null. For advanced-crypto threads the key is written through the
     * MessagingUiHelpers and AnimationUtils2 helpers, with a sampling flag of true, instead of the
     * thread_key and is_e2ee fields that logPickerOpen writes.
     */
    public final void logNicknameEditorOpen(FbUserSession session, ThreadKey threadKey, String str) {
        Preconditions2.requireNonNull(session);
        boolean isAdvancedCrypto = threadKey.isAdvancedCrypto();
        if (isAdvancedCrypto) {
            AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getMessengerConfig(session).newEvent("messenger_customthreads_picker_open");
            if (newEvent.isSampled()) {
                newEvent.putString("picker_type", "nickname_editor");
                newEvent.putString("nav_source", toNavSource(str));
                MessagingUiHelpers.logThreadKey(newEvent, threadKey);
                SpacingFactory.putSamplingFlag(newEvent, isAdvancedCrypto);
                AnimationUtils2.logThreadKey(newEvent, threadKey);
                newEvent.send();
            }
        } else {
            logPickerOpen(session, threadKey, str, "nickname_editor");
        }
    }

    public final void logNicknamesListOpen(ThreadKey threadKey) {
        // Resolved on every call, although the context is only used when the singleton is first
        // built.
        AppContextHolder appContext = (AppContextHolder) ServiceLocator7.resolve(this.settingsProvider);
        // Double-checked creation: the second null test inside the class lock stops two threads
        // that both saw null from each building a logger.
        if (NicknamesListLogger.instance == null) {
            synchronized (NicknamesListLogger.class) {
                if (NicknamesListLogger.instance == null) {
                    NicknamesListLogger.instance = new NicknamesListLogger(appContext);
                }
            }
        }
        QuickEvent newQuickEvent = ((MarkerHolder) NicknamesListLogger.instance).logger.newQuickEvent("messenger_customthreads_nicknames_list");
        // Fields are written and committed only when isEmpty() returns true; otherwise nothing is
        // logged. nav_source is fixed to "thread_settings" whatever the caller.
        if (newQuickEvent.isEmpty()) {
            newQuickEvent.putString("nav_source", "thread_settings");
            newQuickEvent.putString("thread_key", threadKey.toCompactString());
            newQuickEvent.commit();
        }
    }
}
