/*
 * Reads and writes login credentials kept in the "authentication" preferences and in a separate
 * "underlying_account" store. loadViewerContext and getPageViewerContext rebuild ViewerContext
 * objects from stored strings. writeCredentials replaces the stored set through a caller's editor.
 * saveUnderlyingAccount stores a context as JSON next to its uid and claim. The underlying store
 * is built on first use by getOrCreateStore and reused from the underlyingStore field.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;

import org.json.JSONObject;

public final class AuthCredentialsStore {
    public final PrefsStore authPrefs = ((ResultHelperFactory) new ComponentLocator(131161).get()).getPrefs("authentication");
    public final AuthStoreDependencies storeProvider = (AuthStoreDependencies) ServiceLocator2.getService(131181);
    /**
     * Stays null until getOrCreateStore runs, so access goes through that method.
     */
    public UnderlyingAccountStore underlyingStore;

    /**
     * On the first call, builds the store from the dependencies' app context and the
     * "underlying_account" preferences, then caches it on the helper; later calls return the same
     * object.
     */
    public static final UnderlyingAccountStore getOrCreateStore(AuthCredentialsStore helper) {
        UnderlyingAccountStore store = helper.underlyingStore;
        if (store == null) {
            AuthStoreDependencies provider = helper.storeProvider;
            Context context = provider.appContext;
            ServiceLocator7 holder = provider.prefsHolder;
            ResultHelperFactory factory = (ResultHelperFactory) holder.provider.get();
            Preconditions2.checkParameterIsNotNull(factory, 1);
            PrefsStore prefs = factory.getPrefs("underlying_account");
            store = new UnderlyingAccountStore(context, prefs);
            helper.underlyingStore = store;
        }
        return store;
    }

    /**
     * Both uid and access token must be non-empty; otherwise the shared ViewerContext.EMPTY is
     * returned. The page-admin flag reflects only whether the "page_admin_uid" key exists, not its
     * value. The final non-null check holds on both paths.
     */
    public static final ViewerContext loadViewerContext(AuthCredentialsStore helper) {
        ViewerContext viewerContext;
        PrefsStore prefs = helper.authPrefs;
        String userId = prefs.getString("uid", null);
        String token = prefs.getString("access_token", null);
        if (userId != null && userId.length() != 0 && token != null && token.length() != 0) {
            ThreadLocal local = ViewerContext.A03;
            String cookieString = prefs.getString("session_cookies_string", null);
            String sessionSecret = prefs.getString("secret", null);
            String sessionKey = prefs.getString("session_key", null);
            String username = prefs.getString("username", null);
            String analyticsClaim = prefs.getString("analytics_claim", null);
            boolean hasPageAdmin = prefs.contains("page_admin_uid");
            boolean isGuest = prefs.getBoolean("is_guest_user", false);
            String timelineClaim = prefs.getString("traffic_telemetry_claim", null);
            viewerContext = new ViewerContext(analyticsClaim, token, cookieString, sessionKey, sessionSecret, timelineClaim, userId, username, false, false, hasPageAdmin, isGuest, false);
        } else {
            viewerContext = ViewerContext.EMPTY;
        }
        Preconditions2.checkNotNull(viewerContext);
        return viewerContext;
    }

    /**
     * Returns null when either page-admin value is missing, and ViewerContext.EMPTY when the uid is
     * present but empty. A non-empty uid with an empty token still yields a context. Session key,
     * secret and username are not carried over.
     */
    public ViewerContext getPageViewerContext() {
        PrefsStore prefs = this.authPrefs;
        String userId = prefs.getString("page_admin_uid", null);
        String token = prefs.getString("page_admin_access_token", null);
        if (userId == null || token == null) {
            return null;
        }
        String analyticsClaim = prefs.getString("analytics_claim", null);
        String cookieString = prefs.getString("session_cookies_string", null);
        String timelineClaim = prefs.getString("traffic_telemetry_claim", null);
        ThreadLocal local = ViewerContext.A03;
        ViewerContext result;
        if (userId.length() == 0) {
            result = ViewerContext.EMPTY;
        } else {
            result = new ViewerContext(analyticsClaim, token, cookieString, null, null, timelineClaim, userId, null, false, false, false, false, false);
        }
        return result;
    }

    /**
     * Writes uid, claim and the serialized context through one editor, then applies it. Optional
     * strings are left out of the JSON when null. If serialization throws, the error is logged and
     * the context entry is written as null, while uid and claim are still saved.
     */
    public void saveUnderlyingAccount(ViewerContext viewerContext, String uid, String analyticsClaim) {
        UnderlyingAccountStore store = getOrCreateStore(this);
        PrefsEditor editor = store.prefs.edit();
        editor.putString("underlying_account_uid", uid);
        editor.putString("underlying_account_analytics_claim", analyticsClaim);
        String serialized;
        serialized = null;
        try {
            JSONObject json = new JSONObject();
            json.put("user_id", viewerContext.mUserId);
            json.put("auth_token", viewerContext.mAuthToken);
            String cookieString = viewerContext.mSessionCookiesString;
            if (cookieString != null) {
                json.put("session_cookies_string", cookieString);
            }
            json.put("is_page_context", viewerContext.mIsPageContext);
            json.put("is_timeline_view_as_context", viewerContext.mIsTimelineViewAsContext);
            json.put("is_pplus_continuity_mode_context", viewerContext.mIsPPlusContinuityModeContext);
            json.put("is_room_guest_context", viewerContext.mIsRoomGuestContext);
            json.put("is_groups_anonymous_voice", viewerContext.mIsGroupsAnonymousVoice);
            String sessionSecret = viewerContext.mSessionSecret;
            if (sessionSecret != null) {
                json.put("session_secret", sessionSecret);
            }
            String sessionKey = viewerContext.mSessionKey;
            if (sessionKey != null) {
                json.put("session_key", sessionKey);
            }
            String username = viewerContext.mUsername;
            if (username != null) {
                json.put("username", username);
            }
            String json2 = json.toString();
            Preconditions2.checkExpressionNotNull(json2);
            serialized = json2;
        } catch (Exception e) {
            Logger4.logError("LightSharedPreferencesCredentialsStore", e, "serializeViewerContext: failure");
        }
        editor.putString("underlying_account_viewer_context", serialized);
        editor.apply();
    }

    public static final void writeCredentials(PrefsEditor prefs, String uid, String token, String pageUid, String pageToken, String cookieString,
            String sessionSecret, String sessionKey, String username, String analyticsClaim, String timelineClaim, boolean isGuest) {
        // Both checks run before clear(), so invalid credentials throw without touching the
        // editor; a null uid or token fails here with NullPointerException.
        if (uid.length() <= 0) {
            throw CollectionUtils2.illegalArgument("No user ID in credentials");
        }
        if (token.length() <= 0) {
            throw CollectionUtils2.illegalArgument("No token in credentials");
        }
        // Clearing first means no key from an earlier login survives unless it is rewritten below.
        // Unlike saveUnderlyingAccount, this method does not apply the editor.
        prefs.clear();
        prefs.putString("uid", uid);
        prefs.putString("access_token", token);
        prefs.putString("page_admin_uid", pageUid);
        prefs.putString("page_admin_access_token", pageToken);
        prefs.putString("session_cookies_string", cookieString);
        prefs.putString("secret", sessionSecret);
        prefs.putString("session_key", sessionKey);
        prefs.putString("username", username);
        prefs.putString("analytics_claim", analyticsClaim);
        prefs.putBoolean("is_guest_user", isGuest);
        prefs.putString("traffic_telemetry_claim", timelineClaim);
    }
}
