/*
 * Sends analytics events for the status (note) creation flow and shapes their payloads. Most log
 * methods share one pattern: return quietly when sessionId is null, get a fresh event for
 * userSession, and fill and send it only when the event reports it is sampled. The static mappers
 * turn entry point enums, surface names, limit codes, element models and ARGB colors into the enum
 * values, params or strings those events carry. sessionId and userSession must therefore be
 * assigned before logging is useful, and logCreationStarted is the one method that takes its
 * session id as an argument instead.
 */
package app.messaging;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusGifElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusLocationElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusPhotoElementModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StatusCreationTracker {
    public EntryPoint6 entryPoint;
    public boolean isBffMember;
    public boolean isDraftSaved;
    public boolean isMuted;
    /**
     * Acts as the gate for every instance log method except logCreationStarted; while it is null
     * those methods send nothing.
     */
    public String sessionId;
    public FbUserSession userSession;

    /**
     * Builds a new event for each call under a name read from StringTable11, which is a different
     * event name from the "status_creation" event below.
     */
    public static AnalyticsEvent2 getStatusLogger(StatusCreationTracker statusCreationTracker) {
        return AnalyticsLoggerProvider.getMessengerConfig(statusCreationTracker.userSession).newEvent(StringTable11.getString(136));
    }

    public static AnalyticsEvent2 getStatusCreationLogger(StatusCreationTracker statusCreationTracker) {
        return AnalyticsLoggerProvider.getMessengerConfig(statusCreationTracker.userSession).newEvent("status_creation");
    }

    /**
     * Unlisted ordinals and a null argument both return null, which logCreationStarted reads as
     * "no entry point". Because the match is by position, reordering the MsgrNoteEntryPoint
     * constants silently changes this mapping.
     */
    public static final EntryPoint6 mapEntryPointToSurface(MsgrNoteEntryPoint msgrNoteEntryPoint) {
        if (msgrNoteEntryPoint != null) {
            // cases are ordinals of MsgrNoteEntryPoint
            switch (msgrNoteEntryPoint.ordinal()) {
                case 0:
                    return EntryPoint6.INBOX_TRAY;
                case 2:
                case 17:
                    return EntryPoint6.THREAD_SETTINGS_PROFILE_PICTURE;
                case 3:
                    return EntryPoint6.ONBOARDING_NUX;
                case 6:
                case 13:
                    return EntryPoint6.NOTIFICATION;
                case 11:
                    return EntryPoint6.MIMICRY;
                case 15:
                    return EntryPoint6.TREP;
                case 16:
                    return EntryPoint6.THREAD_VIEW_HEADER;
                case 18:
                    return EntryPoint6.THREAD_LIST_STATUS_POG;
                case 19:
                    return EntryPoint6.SOCIAL_MESSENGER_CREATION;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * The name is normalized through ViewHelpers2.toUpperCaseRoot and then matched as a string
     * switch: the hashCode picks a case and equals confirms it, so a new name needs both its hash
     * constant and its literal. Several names share one surface, e.g. "STORY_MIMICRY",
     * "MSGR_MIMICRY" and "MIMICRY" all give MIMICRY. Unknown names and null give null.
     */
    public static final EntryPoint6 mapNameToSurface(String str) {
        if (str != null) {
            String upperCaseRoot = ViewHelpers2.toUpperCaseRoot(str);
            switch (upperCaseRoot.hashCode()) {
                case -2094724931:
                    if (upperCaseRoot.equals("SOCIAL_MESSENGER_CREATION")) {
                        return EntryPoint6.SOCIAL_MESSENGER_CREATION;
                    }
                    break;
                case -1998828314:
                    if (upperCaseRoot.equals("MOODS_STORY_FLOATING_MIMICRY")) {
                        return EntryPoint6.FLOATING_MIMICRY;
                    }
                    break;
                case -1948441888:
                    if (upperCaseRoot.equals("PROFILE_NOTES_BUBBLE")) {
                        return EntryPoint6.FB_PROFILE;
                    }
                    break;
                case -1888886488:
                    if (upperCaseRoot.equals("STORY_MIMICRY")) {
                        return EntryPoint6.MIMICRY;
                    }
                    break;
                case -1554197793:
                    if (upperCaseRoot.equals("NOTE_STORIES_MIDCARD")) {
                        return EntryPoint6.MIDCARD_FROM_POG;
                    }
                    break;
                case -878762652:
                    if (upperCaseRoot.equals("MSGR_MIMICRY")) {
                        return EntryPoint6.MIMICRY;
                    }
                    break;
                case -819194689:
                    if (upperCaseRoot.equals("SHARE_SHEET")) {
                        return EntryPoint6.SHARE_SHEET;
                    }
                    break;
                case -802295424:
                    if (upperCaseRoot.equals("EXPIRATION_NOTIF")) {
                        return EntryPoint6.NOTIFICATION;
                    }
                    break;
                case -498512968:
                    if (upperCaseRoot.equals("FBM_INBOX")) {
                        return EntryPoint6.FBM_INBOX_TRAY;
                    }
                    break;
                case -366810888:
                    if (upperCaseRoot.equals("LWR_NOTIF")) {
                        return EntryPoint6.NOTIFICATION;
                    }
                    break;
                case 2583465:
                    if (upperCaseRoot.equals("TREP")) {
                        return EntryPoint6.TREP;
                    }
                    break;
                case 443716252:
                    if (upperCaseRoot.equals("TREP_FRIENDLY_FEED")) {
                        return EntryPoint6.TREP;
                    }
                    break;
                case 492377945:
                    if (upperCaseRoot.equals("FLOATING_MIMICRY")) {
                        return EntryPoint6.FLOATING_MIMICRY;
                    }
                    break;
                case 764136608:
                    if (upperCaseRoot.equals("NOTE_STORIES_ATS_MIDCARD")) {
                        return EntryPoint6.MIDCARD;
                    }
                    break;
                case 929234780:
                    if (upperCaseRoot.equals("MESSAGING_INBOX_IN_BLUE_ACTIVE_NOW")) {
                        return EntryPoint6.FBM_INBOX_TRAY;
                    }
                    break;
                case 965443348:
                    if (upperCaseRoot.equals("NOTE_STORIES_PRODUCTION_POG_MIDCARD")) {
                        return EntryPoint6.MIDCARD_FROM_POG;
                    }
                    break;
                case 971272396:
                    if (upperCaseRoot.equals("STORIESNOTESBUBBLEKCOMPONENT")) {
                        return EntryPoint6.FB_PROFILE;
                    }
                    break;
                case 1350486771:
                    if (upperCaseRoot.equals("MESSENGER")) {
                        return EntryPoint6.INBOX_TRAY;
                    }
                    break;
                case 1366556099:
                    if (upperCaseRoot.equals("PHOTOS_APP_SHARE")) {
                        return EntryPoint6.PHOTOS_APP_SHARE;
                    }
                    break;
                case 1778041614:
                    if (upperCaseRoot.equals("CONTEXTUAL_PROFILE_NOTES_BUBBLE")) {
                        return EntryPoint6.FB_PROFILE;
                    }
                    break;
                case 1781587602:
                    if (upperCaseRoot.equals("MIMICRY")) {
                        return EntryPoint6.MIMICRY;
                    }
                    break;
                case 2116722051:
                    if (upperCaseRoot.equals("STORY_FLOATING_MIMICRY")) {
                        return EntryPoint6.FLOATING_MIMICRY;
                    }
                    break;
            }
            return null;
        }
        return null;
    }

    /**
     * Codes 0, 1 and 2 map to CHARACTER_LIMIT, AFTER_ELEMENT_ADD and AFTER_FINISHING_TYPING. Any
     * other code throws, and a null num fails on unboxing.
     */
    public static final ComposerLimitReason mapToLimitReason(Integer num) {
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    return ComposerLimitReason.AFTER_FINISHING_TYPING;
                }
                throw CoroutineErrors.newUnexpectedValue();
            }
            return ComposerLimitReason.AFTER_ELEMENT_ADD;
        }
        return ComposerLimitReason.CHARACTER_LIMIT;
    }

    /**
     * Every branch sets element_type, and most also add one identifying string under a
     * branch-specific key at the end. Emoji elements carry only their type, and any unknown
     * subtype throws.
     */
    public static final AnalyticsParams toElementParams(StatusElementModel statusElementModel) {
        AnalyticsParams analyticsParams;
        String str;
        String str2;
        if (statusElementModel instanceof StatusElementModel$StatusActivityElementModel) {
            analyticsParams = new AnalyticsParams(0);
            analyticsParams.putEnum(ElementType3.TEXT, "element_type");
            StatusElementModel$StatusActivityElementModel statusElementModel$StatusActivityElementModel = (StatusElementModel$StatusActivityElementModel) statusElementModel;
            // has_text_body is added only when A07 is present, computed from its length through
            // ThriftOrder.isNonZero.
            String str3 = statusElementModel$StatusActivityElementModel.A07;
            if (str3 != null) {
                analyticsParams.putBoolean("has_text_body", ThriftOrder.isNonZero(str3.length()));
            }
            // Without A05 the params leave out the label entirely. With A03 present it is prefixed
            // with a space between them, e.g. A03 "Watching" and A05 "a film" give "Watching a
            // film".
            str = statusElementModel$StatusActivityElementModel.A05;
            if (str == null) {
                return analyticsParams;
            }
            String str4 = statusElementModel$StatusActivityElementModel.A03;
            if (str4 != null) {
                str = Strings2.concatThreeStrings(str4, " ", str);
            }
            str2 = "activity_label";
        } else if (statusElementModel instanceof StatusElementModel$StatusMusicElementModel) {
            analyticsParams = new AnalyticsParams(0);
            analyticsParams.putEnum(ElementType3.MUSIC, "element_type");
            // A missing A04 leaves only element_type; otherwise the Long is turned into a string
            // and stored under a key looked up from StringTable12.
            Long l = ((StatusElementModel$StatusMusicElementModel) statusElementModel).A04;
            if (l == null) {
                return analyticsParams;
            }
            str = ProviderFactory.toStringValue(l);
            str2 = StringTable12.lookupString(693);
        } else if (statusElementModel instanceof StatusElementModel$StatusLocationElementModel) {
            analyticsParams = new AnalyticsParams(0);
            analyticsParams.putEnum(ElementType3.LOCATION, "element_type");
            // Location, photo and GIF branches always reach the final putString, even when their
            // string field is null.
            str = ((StatusElementModel$StatusLocationElementModel) statusElementModel).A03;
            str2 = StringTable5.lookupString(26);
        } else if (statusElementModel instanceof StatusElementModel$StatusPhotoElementModel) {
            analyticsParams = new AnalyticsParams(0);
            analyticsParams.putEnum(ElementType3.PHOTO, "element_type");
            str = ((StatusElementModel$StatusPhotoElementModel) statusElementModel).A04;
            str2 = "photo_id";
        } else if (statusElementModel instanceof StatusElementModel$StatusGifElementModel) {
            analyticsParams = new AnalyticsParams(0);
            analyticsParams.putEnum(ElementType3.GIF, "element_type");
            str = ((StatusElementModel$StatusGifElementModel) statusElementModel).A04;
            str2 = "gif_id";
        } else if (statusElementModel instanceof StatusElementModel$StatusEmojiElementModel) {
            analyticsParams = new AnalyticsParams(0);
            analyticsParams.putEnum(ElementType3.EMOJI, "element_type");
            return analyticsParams;
        } else {
            throw CoroutineErrors.newUnexpectedValue();
        }
        analyticsParams.putString(str2, str);
        return analyticsParams;
    }

    /**
     * The listener must be non-null. The pill state decides the extra fields: a
     * CreateAudienceState logs is_create true with 0 close friends; a CloseFriendsCount logs
     * is_create false and adds the count only when it is 0 or more; the loading and unavailable
     * states add neither field but still log. Any other state throws, but only after the session
     * and sampling checks pass.
     */
    public final void logCloseFriendsPillTap(ClickListener7 clickListener7) {
        Preconditions2.checkNotNullWithIndex(clickListener7, 0);
        String str2 = this.sessionId;
        if (str2 != null) {
            AnalyticsEvent2 statusLogger = getStatusLogger(this);
            if (statusLogger.isSampled()) {
                CardUpdater.logPillTapSource(PillTapSource.CF_PILL_TAP, statusLogger);
                DrawableFactory.logEntryPoint(PillEventSource.PILL_TAP, statusLogger);
                statusLogger.addString("creation_session_id", str2);
                if (clickListener7 instanceof CreateAudienceState) {
                    statusLogger.addBoolean("is_create", CollectionFactory.boxedTrue());
                    statusLogger.addLong("num_of_close_friends", 0L);
                } else if (clickListener7 instanceof CloseFriendsCount) {
                    statusLogger.addBoolean("is_create", false);
                    int i = ((CloseFriendsCount) clickListener7).count;
                    if (i >= 0) {
                        statusLogger.addLong("num_of_close_friends", i);
                    }
                } else if (!clickListener7.equals(LoadingState12.INSTANCE) && !clickListener7.equals(UnavailableState2.INSTANCE)) {
                    throw CoroutineErrors.newUnexpectedValue();
                }
                statusLogger.log();
            }
        }
    }

    public final void logColorPickerExit(List list) {
        StatusEventName statusEventName = StatusEventName.COLOR_PICKER_EXIT;
        // A null list counts as 0 colors. The formatted colors are built before the session check
        // and are added only when there is at least one.
        Integer valueOf = list != null ? Integer.valueOf(list.size()) : 0;
        List formatColors = null;
        if (list != null && !list.isEmpty()) {
            formatColors = formatColors(list);
        }
        String str = this.sessionId;
        if (str != null) {
            AnalyticsEvent2 statusCreationLogger = getStatusCreationLogger(this);
            if (statusCreationLogger.isSampled()) {
                AudienceStoreAccessor.logWithSession(statusEventName, statusCreationLogger, str);
                statusCreationLogger.addString("exit_reason", "color_picker");
                statusCreationLogger.addLong("color_count", ThriftOrder.toInt(valueOf));
                if (formatColors != null && !formatColors.isEmpty()) {
                    statusCreationLogger.addList("committed_colors", formatColors);
                }
                statusCreationLogger.log();
            }
        }
    }

    /**
     * list must be non-null because it is iterated before any check. Emoji elements are left out
     * of status_elements, and the caller's i is reported as emoji_count instead, so the emoji
     * counting is done by the caller.
     */
    public final void logExit(String str, List list, int i) {
        StatusEventName statusEventName = StatusEventName.EXIT;
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            StatusElementModel nextStatusElement = ViewUtils2.nextStatusElement(it2);
            if (!(nextStatusElement instanceof StatusElementModel$StatusEmojiElementModel)) {
                newArrayList.add(toElementParams(nextStatusElement));
            }
        }
        Integer valueOf = Integer.valueOf(i);
        String str2 = this.sessionId;
        if (str2 != null) {
            AnalyticsEvent2 statusCreationLogger = getStatusCreationLogger(this);
            if (statusCreationLogger.isSampled()) {
                AudienceStoreAccessor.logWithSession(statusEventName, statusCreationLogger, str2);
                statusCreationLogger.addList("status_elements", newArrayList);
                statusCreationLogger.addLong("emoji_count", ThriftOrder.toInt(valueOf));
                statusCreationLogger.addString("exit_reason", str);
                statusCreationLogger.log();
            }
        }
    }

    /**
     * Unlike the other loggers this one does not read sessionId; it logs the str it is given as
     * creation_session_id and needs no session to be set. The surface name str2 takes precedence,
     * and the MsgrNoteEntryPoint mapping is the fallback; when both give null, no entry point is
     * added. list must be non-null, since isEmpty is called on it.
     */
    public final void logCreationStarted(MsgrNoteEntryPoint msgrNoteEntryPoint, NotesAudienceControlType notesAudienceControlType, String str, String str2, String str3, List list) {
        AnalyticsEvent2 statusCreationLogger = getStatusCreationLogger(this);
        if (statusCreationLogger.isSampled()) {
            statusCreationLogger.addString("creation_session_id", str);
            statusCreationLogger.addEnum(StatusEventName.ACTION, "action");
            EntryPoint6 mapNameToSurface = mapNameToSurface(str2);
            if (mapNameToSurface != null || (mapNameToSurface = mapEntryPointToSurface(msgrNoteEntryPoint)) != null) {
                DrawableFactory.logEntryPoint(mapNameToSurface, statusCreationLogger);
            }
            if (!list.isEmpty()) {
                statusCreationLogger.addList("emoji_ghost_charm_glyphs", list);
            }
            if (str3 != null) {
                statusCreationLogger.addString("creation_placeholder_prompt", str3);
            }
            if (notesAudienceControlType != null) {
                statusCreationLogger.addString("audience_type", notesAudienceControlType.name());
            }
            statusCreationLogger.log();
        }
    }

    /**
     * Records on the session event that the text bubble came from the element tray.
     */
    public final void logTextBubbleSource() {
        StatusEventName statusEventName = StatusEventName.SESSION_ID;
        TrayType trayType = TrayType.ELEMENT_TRAY;
        String str = this.sessionId;
        if (str != null) {
            AnalyticsEvent2 statusCreationLogger = getStatusCreationLogger(this);
            if (statusCreationLogger.isSampled()) {
                AudienceStoreAccessor.logWithSession(statusEventName, statusCreationLogger, str);
                statusCreationLogger.addEnum(trayType, "text_bubble_source");
                statusCreationLogger.log();
            }
        }
    }

    /**
     * Builds the same "status_creation" event inline, with the same null-session and sampling
     * gates as the instance loggers, and adds only the session id and the given action.
     */
    public static void logCreationAction(EnumValueProvider enumValueProvider, StatusCreationTracker statusCreationTracker) {
        String str = statusCreationTracker.sessionId;
        if (str != null) {
            AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getMessengerConfig(statusCreationTracker.userSession).newEvent("status_creation");
            if (newEvent.isSampled()) {
                newEvent.addString("creation_session_id", str);
                newEvent.addEnum(enumValueProvider, "action");
                newEvent.log();
            }
        }
    }

    // Converts ARGB color ints to RGBA hex strings.
    public static final List formatColors(List list) {
        // The formatted strings are appended to the list returned by ListCopier2.copyList, so the
        // result is whatever that list already holds plus one string per input color.
        ArrayList copyList = ListCopier2.copyList(list);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            int nextInt = ThriftOrder.nextInt(it2);
            // The top alpha byte is shifted down to the lowest byte and the RGB bytes move up by
            // one. For example, 0x80FF0000 becomes 0xFF000080 and is formatted as "FF000080". The
            // >>> keeps the alpha byte from sign-extending.
            copyList.add(String.format("%08X", BrowserHelpers.wrapInArray(Integer.valueOf((nextInt & -16777216) >>> 24 | (16777215 & nextInt) << 8))));
        }
        return copyList;
    }
}
