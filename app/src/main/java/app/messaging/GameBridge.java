/*
 * Declares the host-side calls that an instant game makes. Most calls take a requestId first,
 * which identifies the game request they answer. Besides session start, the bridge covers
 * orientation, title, status, avatar, theme, locale, currency and difficulty settings. It also
 * covers messaging and invites, context picking, image, video and media sharing, ad loading and
 * showing, leaderboard scores, progress and state updates, failure and error reports, and pause
 * and resume. Arguments are plain strings or JSON, so all validation and parsing happen in the
 * implementation.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicksilver.common.sharing.GamesContextPickerFilterParams;
import com.facebook.quicksilver.common.sharing.InstantGameShareMedia;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface GameBridge
{
    void onSessionStart(FbUserSession fbUserSession, String sessionId);

    void setOrientation(int orientation);

    void logEvent(String requestId, String eventName);

    void setTitle(String requestId, String title);

    void sendMessage(String requestId, String message);

    void requestPermission(String requestId);

    void updateScore(String requestId, String score);

    void openLink(String requestId, String link);

    /**
     * The filter params come first here, ahead of the requestId, unlike most other methods in this
     * interface.
     */
    void showContextPicker(GamesContextPickerFilterParams gamesContextPickerFilterParams, String requestId);

    void sendArray(String requestId, JSONArray jsonArray);

    void setPlayerName(String requestId, String playerName);

    void openDialog(String requestId);

    void setStatus(String status);

    void setAvatar(String avatar);

    void setAccessToken(String accessToken);

    void dismiss();

    void openProfile(String requestId);

    void shareImage(String requestId, String image, String text, String data);

    void shareVideo(String requestId, String video, String text, String data);

    void loadAd(String requestId);

    void showAd(String requestId);

    void setLeaderboard(String requestId, String leaderboardName);

    /**
     * choices is a raw List, so its element type is not checked at compile time.
     */
    void setChoices(String requestId, List choices);

    void setBadge(String requestId, String badge);

    void setTheme(String requestId, String theme);

    void clearCache(String requestId);

    void setProgress(String requestId, int progress);

    void setLocale(String requestId, String locale);

    /**
     * Carries the leaderboard name, extra data as a string and the score as an int.
     */
    void reportScore(String requestId, String leaderboardName, String extraData, int score);

    /**
     * Reports a failed request with a code, a message and free-form details, while logError
     * carries only a code and a message.
     */
    void reportFailure(String requestId, String errorCode, String errorMessage, String details);

    void setAuthResult(String requestId, String token, String error);

    /**
     * The widest call: it takes the card texts, image, call to action, data, template and context
     * id, plus finalizeLater and debugMode switches. Arguments are positional strings, so swapping
     * two of them still compiles.
     */
    void createShareCard(String requestId, String title, String text, String image, String cta, String data,
                         String template, String subtitle, String intent, String contextId, boolean finalizeLater, boolean debugMode);

    void setCurrency(String currency);

    void setDifficulty(int difficulty);

    void logError(String requestId, String errorCode, String errorMessage);

    void pauseGame();

    void resumeGame();

    void openUrl(String url);

    void sendInvite(String requestId, String text, String image, String data, boolean isPrivate);

    void setRegion(String country, String region);

    void updateState(String requestId, JSONObject jsonObject);

    void showToast(String message);

    /**
     * The media object comes before the requestId, and shareLater defers the share.
     */
    void shareMedia(InstantGameShareMedia instantGameShareMedia, String requestId, String text, String image,
                    String data, String intent, JSONObject jsonObject, boolean shareLater);

    void setMode(String requestId, String mode);

    void setTag(String tag);

    void setCategory(String requestId, String category, String subcategory);

    void setPayload(JSONObject payload);

    void onGameReady();
}
