/*
 * Builds the audio-call entry for a contact menu, decides whether to show it, and starts the call.
 * startAudioCall first logs a quick-action click and, when extrasJson is present, a conversion
 * event built from its ranking fields; any failure there is caught, so the call still starts. It
 * then logs the action and either starts a multiway call on a ThreadInboxRow's key or builds a
 * one-to-one key from contact and viewer ids for a direct call. context, session and
 * serviceProvider are used on every path; user is needed on the direct path and for quick-action
 * logging.
 */
package com.facebook.messaging.graph.plugins.contactinfomenu.audiocallcontactmenuitem;

import app.messaging.ActionLogger2;
import app.messaging.ActionSurface;
import app.messaging.AuxService;
import app.messaging.ButtonKind;
import app.messaging.CallEntryLogger;
import app.messaging.CallLauncher;
import app.messaging.CallRequest;
import app.messaging.CollectionFactory;
import app.messaging.ContactMenuItem;
import app.messaging.ContinuationHelper;
import app.messaging.CoroutineUtils;
import app.messaging.IconType;
import app.messaging.IdParser;
import app.messaging.InboxRow;
import app.messaging.Logger4;
import app.messaging.MultiwayCallLauncher;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.SessionIds;
import app.messaging.SignalParser;
import app.messaging.ThreadInboxRow;
import app.messaging.UserIdHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public final class AudioCallContactMenuItemImplementation {
    public Context context;
    public FbUserSession session;
    public ServiceLocator7 serviceProvider;
    /**
     * Null, or any row that is not a ThreadInboxRow, selects the direct one-to-one call path.
     */
    public InboxRow thread;
    public User user;
    /**
     * JSON with optional keys last_active_time, r, rs, rfv and rp; when null, the conversion log
     * is skipped.
     */
    public String extrasJson;
    /**
     * When true, startAudioCall logs the click and, if extras exist, the conversion before placing
     * the call.
     */
    public boolean fromQuickAction;

    public static final ContactMenuItem buildMenuItem(Context context) {
        Preconditions2.checkNotNullParameter(context, 0);
        HashSet set = CollectionFactory.newHashSet();
        String label = context.getString(2132021428);
        String description = context.getString(2132021427);
        IconType iconType = IconType.PHONE;
        HashSet tags = ContinuationHelper.addElement("icon", set, set);
        return new ContactMenuItem(iconType, description, label, tags, 3, false);
    }

    /**
     * Blocked users never get the item; otherwise the flag chooses between a mobile-config boolean
     * and always showing it.
     */
    public static final boolean shouldShowAudioCall(User user, boolean gatedByConfig) {
        Preconditions2.checkNotNullParameter(user, 1);
        if (user.isBlocked) {
            return false;
        }
        if (gatedByConfig) {
            return CoroutineUtils.getBoolean(AuxService.getMobileConfig((AuxService) ServiceLocator6.get(114964)), 72339605896432667L);
        }
        return true;
    }

    public final void startAudioCall() {
        if (fromQuickAction) {
            CallEntryLogger callEntryLogger = (CallEntryLogger) ServiceLocator6.get(163924);
            FbUserSession currentSession = session;
            long userId = UserIdHelper.getUserId(user);
            Preconditions2.checkNotNullParameter(currentSession, 0);
            CallEntryLogger.logButtonClick(ButtonKind.QX_CALL_BUTTON, currentSession, userId);
            String extras = extrasJson;
            if (extras != null) {
                // Records whether a thread row is present before the conversion event is logged.
                callEntryLogger.hasThread = thread instanceof ThreadInboxRow;
                // Any exception from parsing or logging is caught and only logged, so the call
                // below starts regardless.
                try {
                    JSONObject json = CoroutineUtils.newJSONObject(extras);
                    // A missing key and the value -1 both give null: {"last_active_time": -1} logs
                    // null, while {"last_active_time": 42} logs 42.
                    Long lastActiveTime = json.has("last_active_time") && json.getLong("last_active_time") != -1L
                            ? Long.valueOf(json.getLong("last_active_time")) : null;
                    Set signals = SignalParser.parse(json);
                    FbUserSession loggingSession = session;
                    ButtonKind buttonKind = ButtonKind.AUDIO_CALL_BUTTON;
                    // Absent rp, r, rs and rfv fall back to 0, empty string, 0.0 and empty string,
                    // so a sparse JSON such as {} still logs.
                    int position = json.optInt("rp", 0);
                    String userIdString = user.id;
                    long parsedUserId = IdParser.parseLong(userIdString);
                    String reason = json.optString("r", "");
                    Preconditions2.checkNotNullExpressionValue(reason);
                    double score = json.optDouble("rs", 0.0);
                    String version = json.optString("rfv", "");
                    Preconditions2.checkNotNullExpressionValue(version);
                    callEntryLogger.logConversion(buttonKind, ActionSurface.NA, loggingSession, lastActiveTime, reason, version,
                            userIdString, null, signals, score, position, parsedUserId, false);
                } catch (Exception e) {
                    Logger4.logError("AudioCallContactMenuItem", "Failed to log quick action call conversion", e);
                }
            }
        }
        InboxRow row = thread;
        ThreadInboxRow threadRow;
        if (row instanceof ThreadInboxRow) {
            threadRow = (ThreadInboxRow) row;
        } else {
            threadRow = null;
        }
        ActionLogger2 actionLogger = (ActionLogger2) ServiceLocator7.resolve(serviceProvider);
        // A thread row reuses its thread key for a multiway call and returns early, skipping the
        // direct path below.
        if (threadRow != null) {
            ThreadKey threadKey = threadRow.threadKey;
            actionLogger.logAction(threadKey, "contact_manager_audio");
            MultiwayCallLauncher multiwayCallLauncher = (MultiwayCallLauncher) ServiceLocator5.get(66190);
            multiwayCallLauncher.startCall(context, session, threadKey, null, null, "contact_info_menu_audio", null, false);
            return;
        }
        // With no thread, the action is logged without a thread key.
        actionLogger.logAction(null, "contact_manager_audio");
        FbUserSession currentSession = session;
        CallLauncher callLauncher = (CallLauncher) ServiceLocator4.getForSession(currentSession, 114707);
        long userId = UserIdHelper.getUserId(user);
        // The one-to-one key pairs the contact's id with the viewer id taken from the current
        // session.
        ThreadKey threadKey = ThreadKey.forOneToOne(userId, SessionIds.getViewerId(currentSession));
        Context currentContext = context;
        String callId = ProviderFactory.generateId();
        callLauncher.startCall(currentContext, currentSession,
                new CallRequest(threadKey, null, callId, "contact_info_menu_audio", null, "messenger_contact_list", null, null, userId, false,
                true, false, false));
    }
}
