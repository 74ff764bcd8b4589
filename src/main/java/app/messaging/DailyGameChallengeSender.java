/*
 * Builds one Daily Game challenge message and hands it to TamXmaSender. The group and 1:1 entry
 * points check the thread kind and resolve the local thread primary key (PK) through a lazily
 * resolved ThreadPkResolver. They then call sendChallengeXma, which derives the title, countdown
 * subtitle, call-to-action text and status from the challenge info, viewer state and leaderboard.
 * It nests the template JSON inside single-content and content objects and sends them with
 * SendTamXMAMessageParams. A wrong thread kind, a missing peer or an unresolved PK throws
 * ChallengeSendException before anything is sent. Only the 1:1 path can mark the peer as already
 * on the leaderboard, which switches the CTA, status, action type and participant pictures.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Sends Daily Game challenge XMAs to E2EE group and 1:1 threads.
public final class DailyGameChallengeSender {

    private static final String TAG = "DGChallengeE2ee.Sender";

    // XMA content type of the Daily Game challenge.
    private static final int CONTENT_TYPE_DAILY_GAME_CHALLENGE = 2019;

    // Handoff URL parts.
    private static final String GAMING_URL_PREFIX = "https://www.games.example/gaming/dailygames/";
    /**
     * The handoff URL is the prefix, then StringHelpers.toUrlSegment(gameName), then this suffix,
     * the challenge id and ENTRY_POINT; for challenge id 42 it ends in
     * "/?challenge_id=42&entry_point=daily_game_challenge".
     */
    private static final String GAMING_URL_SUFFIX = "/?challenge_id=";
    private static final String ENTRY_POINT = "&entry_point=daily_game_challenge";

    public final Context context;
    /**
     * Resolved to a ThreadPkResolver on each PK lookup, in both the group and the 1:1 path.
     */
    public final LazyProvider4 threadPkProvider;
    /**
     * Every string resource, and the context handed to TamXmaSender, comes from this application
     * context.
     */
    public final Context appContext;

    public DailyGameChallengeSender(final Context context) {
        this.context = context;
        threadPkProvider = ServiceLocator4.getService(114702);
        appContext = AppContextProvider.get();
    }

    // Returns the thread's own PK if set, else resolves it from the group thread FBID.
    public static final Long getGroupThreadPk(final FbUserSession fbUserSession, final DailyGameChallengeSender sender,
            final ThreadKey threadKey) {
        // A msys id of 0 or below counts as no PK. An anonymous session returns null even when a
        // PK exists. Otherwise an existing PK wins, and the resolver is used only for a positive
        // group FBID. For example, msys id 0 with primaryId 123 resolves through the resolver, and
        // primaryId 0 returns null.
        long msysThreadPk = threadKey.getMsysId();
        Long existingPk = msysThreadPk;
        if (msysThreadPk <= 0L) {
            existingPk = null;
        }
        long groupThreadFbId = threadKey.primaryId;
        // The cast assumes the session is an FbUserSessionImpl; any other implementation throws
        // ClassCastException.
        if (((FbUserSessionImpl) fbUserSession).isAnonymous) {
            return null;
        }
        if (existingPk == null) {
            if (groupThreadFbId > 0L) {
                return ((ThreadPkResolver) LazyProvider4.resolve(sender.threadPkProvider))
                        .getGroupThreadPk(fbUserSession, groupThreadFbId);
            }
            return null;
        }
        return existingPk;
    }

    /**
     * The caller must have resolved a valid threadPk and supply a non-null leaderboard list;
     * peerInLeaderboard selects between the "play" and "join and play" variants throughout.
     */
    public static final void sendChallengeXma(final DailyGameState viewerState, final FbUserSession fbUserSession,
            final DailyGameChallengeInfo challengeInfo, final DailyGameChallengeSender sender,
            final String challengeId, final String gameName, final String inviterId,
            final List<LeaderboardEntry> leaderboardEntries, final Function0 onDispatched, final long threadPk,
            final boolean peerInLeaderboard) {
        String handoffUrl = GAMING_URL_PREFIX + StringHelpers.toUrlSegment(gameName) + GAMING_URL_SUFFIX
                + challengeId + ENTRY_POINT;
        Context context = sender.appContext;
        Resources resources = context.getResources();
        String gameTitle = challengeInfo.gameTitle;
        // A missing or blank title falls back to gameName split into pieces, each run through
        // TextTransform and joined with single spaces.
        if (gameTitle == null || TextHelpers.isBlank(gameTitle)) {
            gameTitle = ListUtils2.joinToString(" ", "", "", TextHelpers.split(gameName, new char[]{}, 0),
                    new TextTransform(81));
        }
        Integer puzzleNumber = challengeInfo.puzzleNumber;
        String xmaTitle;
        // With a puzzle number, the title comes from a format resource filled with the game title
        // and number; without one, the plain game title is used.
        if (puzzleNumber == null || (xmaTitle = resources.getString(2132022073, gameTitle, puzzleNumber)) == null) {
            xmaTitle = gameTitle;
        }
        String gameDate = challengeInfo.gameDate;
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = new GregorianCalendar();
        // Start of the game's day: the parsed year-month-day, else today at midnight.
        dateSet: {
            if (gameDate != null) {
                // Only pieces that parse as integers are kept, and exactly three are required,
                // read as year, month and day; any other count falls through to today at midnight.
                List dateParts = TextHelpers.split(gameDate, new char[]{}, 0);
                if (dateParts != null) {
                    ArrayList<Integer> dateNumbers = new ArrayList<>();
                    Iterator iterator = dateParts.iterator();
                    while (iterator.hasNext()) {
                        Integer part = LongParser.toIntOrNull((String) iterator.next());
                        if (part != null) {
                            dateNumbers.add(part);
                        }
                    }
                    if (dateNumbers.size() == 3) {
                        // clear() resets the time fields, so the calendar lands at local midnight
                        // of the parsed date.
                        calendar.clear();
                        // Calendar months are 0-based, so month 5 in the date becomes index 4.
                        calendar.set(dateNumbers.get(0), dateNumbers.get(1) - 1, dateNumbers.get(2));
                        break dateSet;
                    }
                }
            }
            calendar.setTimeInMillis(currentTimeMillis);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        // One day after the day's start is the challenge deadline, which the countdown counts
        // toward.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Integer division truncates, so 5.9 hours left shows as 5. A past deadline gives zero or
        // a negative value, which the next line raises to 1.
        int hoursLeft = (int) ((calendar.getTimeInMillis() - currentTimeMillis) / 3600000L);
        String subtitle = ContinuationHelper.getQuantityString(resources, hoursLeft < 1 ? 1 : hoursLeft,
                R.plurals.plurals_0x7f120054);
        // Only entries with a positive score count as having played; null or zero scores are
        // ignored.
        int playedCount = 0;
        for (LeaderboardEntry entry : leaderboardEntries) {
            Number score = entry.score;
            if (score != null && score.intValue() > 0) {
                playedCount++;
            }
        }
        boolean expired;
        // A null or TURNED_OFF viewer state marks the challenge expired and replaces the countdown
        // with a fixed string. Otherwise, if anyone has played, the countdown and the played count
        // are combined into one subtitle.
        if (viewerState != null && viewerState != DailyGameState.TURNED_OFF) {
            expired = false;
            if (playedCount > 0) {
                subtitle = resources.getString(2132022072, subtitle,
                        ContinuationHelper.getQuantityString(resources, playedCount, R.plurals.plurals_0x7f120055));
            }
        } else {
            expired = true;
            subtitle = resources.getString(2132022065);
        }
        String previewImageUrl = challengeInfo.previewImageUrl;
        int ctaTextRes;
        // Expired challenges use one CTA string; active ones use a default string, or a separate
        // one when the peer is already on the leaderboard.
        if (expired) {
            ctaTextRes = 2132022063;
        } else {
            ctaTextRes = 2132022060;
            if (peerInLeaderboard) {
                ctaTextRes = 2132022061;
            }
        }
        String ctaText = resources.getString(ctaTextRes);
        // These params carry the handoff URL, the preview image, the title, the subtitle and the
        // Daily Game content type used again in the content JSON.
        SendTamXMAMessageParams params = new SendTamXMAMessageParams(null, null, null, null, null, "none", handoffUrl,
                null, null, null, previewImageUrl, xmaTitle, subtitle, null, null, null, null, null, null, null, null,
                null, null, null, 0, CONTENT_TYPE_DAILY_GAME_CHALLENGE, false);
        // The group path always passes false, so group sends always use JOIN_AND_PLAY.
        XmaActionType actionType = peerInLeaderboard ? XmaActionType.XMA_DAILY_GAME_CHALLENGE_PLAY
                : XmaActionType.XMA_DAILY_GAME_CHALLENGE_JOIN_AND_PLAY;
        // The CTA uses the same handoff URL for both the web and native action, and the CTA text
        // is also stored as its title.
        XmaJsonBuilder cta = new XmaCtaBuilder();
        cta.putString("action_url", handoffUrl);
        cta.putString("native_url", handoffUrl);
        cta.putString("", ctaText);
        cta.putEnum(actionType, "");
        cta.putString("title", ctaText);
        // Each entry becomes its own JSON object. A null name, picture URL or result becomes "", a
        // null score becomes "?" and a null user id becomes JSON null. Each put has its own catch,
        // so one failed field does not drop the others.
        ArrayList leaderboardJson = new ArrayList(leaderboardEntries.size());
        for (LeaderboardEntry entry : leaderboardEntries) {
            JSONObject entryJson = new JSONObject();
            String displayName = entry.displayName;
            if (displayName == null) {
                displayName = "";
            }
            try {
                entryJson.put(StringTable.get(1414), displayName);
            } catch (JSONException e) {}
            JSONObject pictureJson = new JSONObject();
            String profilePictureUrl = entry.profilePictureUrl;
            if (profilePictureUrl == null) {
                profilePictureUrl = "";
            }
            try {
                pictureJson.put("url", profilePictureUrl);
            } catch (JSONException e) {}
            try {
                entryJson.put(StringTable.get(718), pictureJson);
            } catch (JSONException e) {}
            try {
                entryJson.put(KeyStrings.get(366), "");
            } catch (JSONException e) {}
            Integer score = entry.score;
            String scoreText = score != null ? score.toString() : "?";
            try {
                entryJson.put(StringTable.get(1413), scoreText);
            } catch (JSONException e) {}
            String resultText = entry.resultText;
            if (resultText == null) {
                resultText = "";
            }
            try {
                entryJson.put(StringTable.get(1415), resultText);
            } catch (JSONException e) {}
            String userId = entry.userId;
            String userIdKey = NameStrings.get(255);
            try {
                if (userId == null) {
                    entryJson.put(userIdKey, JSONObject.NULL);
                } else {
                    entryJson.put(userIdKey, userId);
                }
            } catch (JSONException e) {}
            leaderboardJson.add(new LeaderboardEntryJson(entryJson));
        }
        // This is the same active-or-expired test as above: an active challenge is ACCEPTED when
        // the peer is on the leaderboard and INVITED otherwise.
        ChallengeStatus status = viewerState != null && viewerState != DailyGameState.TURNED_OFF
                ? peerInLeaderboard ? ChallengeStatus.ACCEPTED : ChallengeStatus.INVITED
                : ChallengeStatus.EXPIRED;
        JSONObject templateJson = new JSONObject();
        try {
            // JSONObject.NULL keeps the key present with a JSON null; putting a plain null would
            // remove the key instead.
            if (challengeId == null) {
                templateJson.put("challenge_id", JSONObject.NULL);
            } else {
                templateJson.put("challenge_id", challengeId);
            }
        } catch (JSONException e) {}
        try {
            templateJson.put(KeyStrings.get(327), "");
        } catch (JSONException e) {}
        try {
            templateJson.put(KeyStrings.get(328), "");
        } catch (JSONException e) {}
        try {
            templateJson.put("subtitle", subtitle);
        } catch (JSONException e) {}
        try {
            templateJson.put("title", xmaTitle);
        } catch (JSONException e) {}
        try {
            // Both entry points substitute the viewer's id for a null inviter, so JSON null
            // appears here only when sendChallengeXma is called directly.
            if (inviterId == null) {
                templateJson.put("inviter_id", JSONObject.NULL);
            } else {
                templateJson.put("inviter_id", inviterId);
            }
        } catch (JSONException e) {}
        JsonHelpers.putEnum(status, StringTable.get(457), templateJson);
        try {
            templateJson.put("game_title", gameTitle);
        } catch (JSONException e) {}
        try {
            templateJson.put(StringTable.get(1357), false);
        } catch (JSONException e) {}
        try {
            // The leaderboard wrappers are appended one by one into the "leaderboard" array, in
            // the same order as leaderboardEntries.
            JSONArray array = new JSONArray();
            Iterator iterator = leaderboardJson.iterator();
            while (iterator.hasNext()) {
                XmaJsonBuilder.appendNext(iterator, array);
            }
            templateJson.put("leaderboard", array);
        } catch (JSONException e) {}
        try {
            templateJson.put("", cta.json);
        } catch (JSONException e) {}
        // The event field is omitted when there is no viewer state; TURNED_OFF is still written.
        if (viewerState != null) {
            JsonHelpers.putEnum(viewerState, "event", templateJson);
        }
        // The preview block is added only for a non-empty image URL, and the date only for a
        // non-blank game date.
        if (previewImageUrl != null && previewImageUrl.length() != 0) {
            JSONObject previewJson = new JSONObject();
            try {
                previewJson.put("url", previewImageUrl);
            } catch (JSONException e) {}
            try {
                templateJson.put("preview", previewJson);
            } catch (JSONException e) {}
        }
        if (gameDate != null && !TextHelpers.isBlank(gameDate)) {
            try {
                templateJson.put(StringTable.get(227), gameDate);
            } catch (JSONException e) {}
        }
        // Profile pictures of the participants are only shown when the peer has not played yet.
        List profileUrls;
        // Participant pictures are only collected when the peer is not on the leaderboard; entries
        // without a picture URL are skipped.
        if (peerInLeaderboard) {
            profileUrls = Collections.emptyList();
        } else {
            ArrayList<String> pictureUrls = new ArrayList<>();
            for (LeaderboardEntry entry : leaderboardEntries) {
                String profilePictureUrl = entry.profilePictureUrl;
                if (profilePictureUrl != null) {
                    pictureUrls.add(profilePictureUrl);
                }
            }
            ArrayList copiedUrls = new ArrayList();
            profileUrls = copiedUrls;
            Iterator iterator = pictureUrls.iterator();
            while (iterator.hasNext()) {
                MiscHelpers.addNext(copiedUrls, iterator);
            }
        }
        // The participants block is written only when at least one URL exists. It records the URL
        // count, the raw URIs, and an array of {url} objects built from the same list.
        if (!profileUrls.isEmpty()) {
            JSONObject participantsJson = new JSONObject();
            int size = profileUrls.size();
            try {
                participantsJson.put("count", size);
            } catch (JSONException e) {}
            try {
                JSONArray array = new JSONArray();
                Iterator iterator = profileUrls.iterator();
                while (iterator.hasNext()) {
                    array.put(iterator.next());
                }
                participantsJson.put("profile_uris", array);
            } catch (JSONException e) {}
            ArrayList imageJson = new ArrayList(profileUrls.size());
            for (Object url : profileUrls) {
                JSONObject urlJson = new JSONObject();
                try {
                    if (url == null) {
                        urlJson.put("url", JSONObject.NULL);
                    } else {
                        urlJson.put("url", url);
                    }
                } catch (JSONException e) {}
                imageJson.add(new ProfileImageJson(urlJson));
            }
            try {
                JSONArray array = new JSONArray();
                Iterator iterator = imageJson.iterator();
                while (iterator.hasNext()) {
                    XmaJsonBuilder.appendNext(iterator, array);
                }
                participantsJson.put(StringTable.get(1599), array);
            } catch (JSONException e) {}
            try {
                templateJson.put(StringTable.get(1078), participantsJson);
            } catch (JSONException e) {}
        }
        try {
            // __typename tags this object as the challenge template data.
            templateJson.put("__typename", "XMSGXmaDailyGameChallengeTemplateData");
        } catch (JSONException e) {}
        // The template is nested inside a single-content object, which goes inside the content
        // object. The content also gets the content type, the SINGLE layout and a centered layout
        // object before it is wrapped as the payload.
        XmaJsonBuilder singleContent = new XmaSingleContentBuilder();
        BuilderHelpers.putObject(singleContent, templateJson, KeyStrings.get(11));
        JSONObject singleContentJson = singleContent.json;
        try {
            singleContentJson.put("__typename", "XMSGXmaSingleContent");
        } catch (JSONException e) {}
        XmaJsonBuilder content = new XmaContentBuilder();
        BuilderHelpers.putObject(content, singleContentJson, "content");
        content.putInt("content_type", CONTENT_TYPE_DAILY_GAME_CHALLENGE);
        content.putEnum(XmaLayoutType.SINGLE, "layout_type");
        JSONObject layoutJson = new JSONObject();
        try {
            layoutJson.put("centered", true);
        } catch (JSONException e) {}
        BuilderHelpers.putObject(content, layoutJson, StringTable.get(129));
        XmaPayload payload = new XmaPayload(content.json);
        InjectorHelper.ensure(147504);
        // onDispatched is wrapped as the send callback; challengeId and the resolved threadPk
        // identify the target of this send.
        new TamXmaSender(context, fbUserSession, null).send(payload, CallbackAdapters.wrap(onDispatched, 8), params,
                ctaText, "sharesheet:generalized_broadcast_flow", challengeId, threadPk);
    }

    public final void sendToGroupThread(final DailyGameState viewerState, final FbUserSession fbUserSession,
            final DailyGameChallengeInfo challengeInfo, final ThreadKey threadKey, final String challengeId,
            final String gameName, final String inviterId, final List<LeaderboardEntry> leaderboardEntries,
            final Function0 onDispatched) {
        // Only E2EE group-like keys are accepted; any other kind throws before any lookup.
        if (!threadKey.isEncryptedGroupLike()) {
            throw new ChallengeSendException(
                    "sendChallengeXmaToGroupThread requires an E2EE group thread; got threadType=" + threadKey.type);
        }
        long groupThreadFbId = threadKey.primaryId;
        Number threadPk = getGroupThreadPk(fbUserSession, this, threadKey);
        // A null PK or the value -1 counts as unresolved; either one is logged with the thread
        // type, group FBID and msys PK and then throws.
        if (threadPk != null) {
            long threadPkValue = threadPk.longValue();
            if (threadPkValue != -1L) {
                leaderboardEntries.size();
                // A null inviter defaults to the viewer's user id, and peerInLeaderboard is always
                // false for groups.
                sendChallengeXma(viewerState, fbUserSession, challengeInfo, this, challengeId, gameName,
                        inviterId == null ? ((FbUserSessionImpl) fbUserSession).userId : inviterId,
                        leaderboardEntries, onDispatched, threadPkValue, false);
                return;
            }
        }
        ThreadType5 threadType = threadKey.type;
        long msysThreadPk = threadKey.getMsysId();
        DebugLog.e(TAG, new StringBuilder("TAM group thread PK not resolved; threadType=").append(threadType)
                .append(" groupThreadFbId=").append(groupThreadFbId)
                .append(" msysThreadPk=").append(msysThreadPk).toString());
        String message = StringBuilderHelpers.finish(threadPk, "",
                new StringBuilder("TAM group thread PK not resolved for E2EE group challenge XMA send (threadType=")
                        .append(threadType).append(", groupThreadFbId=").append(groupThreadFbId)
                        .append(", msysThreadPk=").append(msysThreadPk));
        throw new ChallengeSendException(message);
    }

    public final void sendToOneToOneThread(final DailyGameState viewerState, final FbUserSession fbUserSession,
            final DailyGameChallengeInfo challengeInfo, final ThreadKey threadKey, final String challengeId,
            final String gameName, final String inviterId, final List<LeaderboardEntry> leaderboardEntries,
            final Function0 onDispatched, final long peerFbId) {
        // A null threadKey passes this check, so only a non-null key of another kind is rejected.
        if (threadKey != null && !threadKey.isOneToOneLike()) {
            throw new ChallengeSendException(
                    "DailyGameChallengeE2eeXmaSender requires a 1:1 thread; got threadType=" + threadKey.type);
        }
        // The peer FBID must be positive and differ from the viewer's id; otherwise control falls
        // to the final throw.
        if (peerFbId > 0L) {
            String peerFbIdString = String.valueOf(peerFbId);
            FbUserSessionImpl sessionImpl = (FbUserSessionImpl) fbUserSession;
            String viewerFbId = sessionImpl.userId;
            if (!peerFbIdString.equals(viewerFbId)) {
                boolean peerInLeaderboard = false;
                // The peer is matched by comparing its FBID as a decimal string against each
                // entry's userId.
                for (LeaderboardEntry entry : leaderboardEntries) {
                    if (peerFbIdString.equals(entry.userId)) {
                        peerInLeaderboard = true;
                        break;
                    }
                }
                leaderboardEntries.size();
                // currentUserId must be numeric, or Long.parseLong throws; this parse runs even
                // for anonymous sessions.
                long accountId = Long.parseLong(sessionImpl.currentUserId);
                Number threadPk;
                // An anonymous session never looks up a PK, so it always ends in the "not found"
                // exception.
                if (!sessionImpl.isAnonymous) {
                    threadPk = ((ThreadPkResolver) LazyProvider4.resolve(threadPkProvider))
                            .getThreadPkForUser(fbUserSession, accountId, peerFbId);
                } else {
                    threadPk = null;
                }
                if (threadPk == null) {
                    DebugLog.e(TAG, "TAM thread PK not found; otherUserFbId=" + peerFbId);
                    throw new ChallengeSendException(
                            "TAM thread PK not found for E2EE 1:1 challenge XMA send (otherUserFbId=" + peerFbId + ")");
                }
                long threadPkValue = threadPk.longValue();
                // -1 is treated as unresolved, just as in the group path.
                if (threadPkValue == -1L) {
                    DebugLog.e(TAG, "TAM thread PK was -1; otherUserFbId=" + peerFbId);
                    throw new ChallengeSendException(
                            "TAM thread PK was -1 for E2EE 1:1 challenge XMA send (otherUserFbId=" + peerFbId + ")");
                }
                sendChallengeXma(viewerState, fbUserSession, challengeInfo, this, challengeId, gameName,
                        inviterId == null ? viewerFbId : inviterId, leaderboardEntries, onDispatched, threadPkValue,
                        peerInLeaderboard);
                return;
            }
        }
        throw new ChallengeSendException("DailyGameChallengeE2eeXmaSender requires a peer FBID distinct from the viewer");
    }
}
