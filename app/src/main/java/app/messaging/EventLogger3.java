/*
 * Maps viewer contexts to user sessions and decides which session a caller should use. The
 * config-holder, activity, fragment and bundle entry points all end in getOrCreateSession2. When
 * no override context is found, they use getCurrentSession instead. getCurrentSession checks the
 * held session against the provider's current context. On a mismatch it logs a sampled error and
 * switches to a matching session or to the anonymous one. Sessions for the current user are shared
 * through the weak map in sessionCache under sessionLock, while sessions for other users are built
 * fresh on each call.
 */
package app.messaging;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.auth.viewercontext.ViewerContext;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class EventLogger3 extends SessionHolderBase {
    /**
     * Returned whenever the requested id is unusable or the current context is logged out;
     * getOrCreateSession2 treats a null, empty or "0" user id this way.
     */
    public static final FbUserSession ANONYMOUS_SESSION = new FbUserSessionImpl("0", "0", "0");
    public final ServiceLocator7 viewerContextProvider = ProviderFactory.create(114945);
    public final ServiceLocator7 viewerContextMapHolder = ProviderFactory.create(16682);

    public EventLogger3() {
        super(ANONYMOUS_SESSION);
    }

    /**
     * Takes the first context that has a user id, in this order: the holder's default context,
     * then its viewer context, then ViewerContext.EMPTY. It throws only if A02 itself is null.
     */
    public static final FbUserSession sessionFor(ConfigHolder27 holder) {
        Preconditions2.checkParameterIsNotNull(holder, 0);
        EventLogger3 instance = (EventLogger3) ServiceLocator3.getService(ServiceLocatorKeys.currentScope(), 82373);
        ViewerContext viewerContext = holder.getDefaultViewerContext();
        if (viewerContext == null || viewerContext.mUserId == null) {
            viewerContext = holder.getViewerContext();
            if (viewerContext == null || viewerContext.mUserId == null) {
                viewerContext = ViewerContext.EMPTY;
                if (viewerContext == null) {
                    Preconditions2.checkNotNull(viewerContext);
                    throw ThrowHelper.createAndThrow();
                }
            }
        }
        return instance.getOrCreateSession2(viewerContext);
    }

    /** Makes session the one that the current scope's session manager holds. */
    public static final void install(FbUserSession session) {
        EventLogger3 instance = (EventLogger3) ServiceLocator3.getService(ServiceLocatorKeys.currentScope(), 82373);
        instance.titleProvider = session;
    }

    public static final FbUserSession sessionForContext(ConfigHolder27 configHolder) {
        return sessionFor(configHolder);
    }

    /**
     * The session that a session holder service (id 114948, as PresenceDgwManager and
     * SafeListHolder look it up) stands for: a holder of viewer contexts picks its session as
     * sessionFor does; any other holder gets the current session of this service (id 82373).
     */
    public static final FbUserSession getSession(Object holder) {
        if (holder instanceof ConfigHolder27) {
            return sessionFor((ConfigHolder27) holder);
        }
        EventLogger3 instance = (EventLogger3) ServiceLocator3.getService(ServiceLocatorKeys.currentScope(), 82373);
        return instance.getCurrentSession();
    }

    /**
     * Returns the held session unchanged while its A02 field equals the current context's user id.
     * On a mismatch it logs "android_session_management_error" and moves to a session for the
     * current context. If the current context is ViewerContext.EMPTY, it moves to ANONYMOUS_SESSION
     * instead.
     */
    public final FbUserSession getCurrentSession() {
        FbUserSession currentSession = (FbUserSession) getHeldSession();
        ViewerContext viewerContext = ((ViewerContextProvider) viewerContextProvider.provider.get()).getCurrentViewerContext();
        if (!Preconditions2.areEqual(viewerContext.mUserId, ((FbUserSessionImpl) currentSession).currentUserId)) {
            LazyProvider4 provider = new LazyProvider4(229478, null);
            // AuthCredentialsStore.loadViewerContext returns ViewerContext.EMPTY when no uid or
            // token is stored, so this branch handles a logged-in context.
            if (viewerContext != ViewerContext.EMPTY) {
                Object localValue = ServiceLocator3.getService(ServiceLocatorKeys.currentScope(), 131270);
                // The datastore_is_loggedin event is built only when this service value differs
                // from AppState2.DEFAULT_STATE; the session switch below happens either way.
                if (localValue != AppState2.DEFAULT_STATE) {
                    AnalyticsEvent2 event = ((AnalyticsLogger) ((SessionErrorReporter) provider.get()).holder.provider.get()).createEvent("android_session_management_error");
                    if (event.isSampled()) {
                        event.putString("surface", "new_infra");
                        event.putString("error_type", "datastore_is_loggedin");
                        Long authId = BooleanUtils2.getCurrentUserId();
                        event.putLong("logged_in_user_id", authId);
                        event.putLong("user_id_from_vc", authId);
                        event.log();
                    }
                }
                currentSession = getOrCreateSession2(viewerContext);
                // The caller gets resolveSession's result, keyed by the new session's A02 field,
                // not the bare session.
                return (FbUserSession) resolveSession(((FbUserSessionImpl) currentSession).currentUserId, new CapturedValueSupplier(currentSession, 32));
            } else {
                AnalyticsEvent2 event = ((AnalyticsLogger) ServiceLocator7.resolve(((SessionErrorReporter) provider.get()).holder)).createEvent("android_session_management_error");
                if (event.isSampled()) {
                    event.putString("surface", "new_infra");
                    event.putString("error_type", "datastore_is_loggedout");
                    Long authId = BooleanUtils2.getCurrentUserId();
                    event.putLong("logged_in_user_id", authId);
                    event.putLong("user_id_from_vc", authId);
                    event.log();
                }
                // Passes the title and a callback on this object to resolveSession, then returns
                // anonymous whatever that call produced.
                resolveSession(titleProvider.getTitle(), new InsetsCallable(this, 3));
                currentSession = ANONYMOUS_SESSION;
            }
        }
        return currentSession;
    }

    public final FbUserSession getSessionFromActivity(Activity activity) {
        Preconditions2.checkParameterIsNotNull(activity, 0);
        Intent intent = activity.getIntent();
        return getSessionFromBundle(intent != null ? intent.getExtras() : null);
    }

    /**
     * An override context in the extras takes precedence over the current session. The first key
     * is tried before the second. Any exception while unparcelling, such as a class cast, counts
     * as no override rather than failing the call.
     */
    public final FbUserSession getSessionFromBundle(Bundle bundle) {
        if (bundle != null) {
            ViewerContext viewerContext;
            try {
                viewerContext = (ViewerContext) bundle.getParcelable("overridden_viewer_context");
                if (viewerContext == null) {
                    viewerContext = (ViewerContext) bundle.getParcelable("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT");
                }
            } catch (Exception e) {
                viewerContext = null;
            }
            if (viewerContext != null) {
                return getOrCreateSession2(viewerContext);
            }
        }
        return getCurrentSession();
    }

    /**
     * A fragment detached from its activity has no intent, so it receives the current session.
     */
    public final FbUserSession getSessionFromFragment(Fragment fragment) {
        Preconditions2.checkParameterIsNotNull(fragment, 0);
        Activity activity = fragment.getActivity();
        Intent intent = activity != null ? activity.getIntent() : null;
        return getSessionFromBundle(intent != null ? intent.getExtras() : null);
    }

    /**
     * Checks in this order: anonymous for an unusable id or a logged-out current context, then the
     * superclass cache if its A00 matches the current user, then a new session. For id "42" while
     * "7" is current, a fresh FbUserSessionImpl("42", "7", fallback) is returned and never stored.
     */
    public final FbUserSession getOrCreateSession2(ViewerContext viewerContext) {
        Preconditions2.checkParameterIsNotNull(viewerContext, 0);
        String userId = viewerContext.mUserId;
        if (userId == null || userId.length() == 0 || "0".equals(userId)) {
            return ANONYMOUS_SESSION;
        }
        ObjectRef currentContextRef = new ObjectRef();
        Provider4 contextProvider = this.viewerContextProvider.provider;
        if ((currentContextRef.element = ((ViewerContextProvider) contextProvider.get()).getCurrentViewerContext()) == ViewerContext.EMPTY) {
            return ANONYMOUS_SESSION;
        }
        FbUserSession cachedSession = (FbUserSession) getCachedSession(userId);
        if (cachedSession != null && ((FbUserSessionImpl) cachedSession).userId.equals(((ViewerContext) currentContextRef.element).mUserId)) {
            return cachedSession;
        }
        ObjectRef fallbackContextRef = new ObjectRef();
        Object fallbackContext = ((FallbackContextSource) contextProvider.get()).getFallbackContext();
        fallbackContextRef.element = fallbackContext == null ? currentContextRef.element : fallbackContext;
        AbstractMap map = ((ViewerContextCache) viewerContextMapHolder.provider.get()).viewerContextMap;
        // Records the latest context for this user id; the put is skipped when an equal context is
        // already there.
        if (!viewerContext.equals(map.get(viewerContext.mUserId))) {
            map.put(viewerContext.mUserId, viewerContext);
        }
        String currentUserId = ((ViewerContext) currentContextRef.element).mUserId;
        FbUserSessionImpl newSession;
        if (!userId.equals(currentUserId)) {
            Preconditions2.checkExpressionNotNull(currentUserId);
            String fallbackUserId = ((ViewerContext) fallbackContextRef.element).mUserId;
            Preconditions2.checkExpressionNotNull(fallbackUserId);
            newSession = new FbUserSessionImpl(userId, currentUserId, fallbackUserId);
        } else {
            SessionCache5 cache = this.sessionCache;
            newSession = (FbUserSessionImpl) cache.getLiveSession(userId);
            if (newSession == null) {
                String currentId = ((ViewerContext) currentContextRef.element).mUserId;
                Preconditions2.checkExpressionNotNull(currentId);
                String fallbackId = ((ViewerContext) fallbackContextRef.element).mUserId;
                Preconditions2.checkExpressionNotNull(fallbackId);
                FbUserSessionImpl createdSession = new FbUserSessionImpl(userId, currentId, fallbackId);
                // A cached session's title must equal its key; a mismatch throws
                // IllegalArgumentException before anything is cached.
                if (!userId.equals(createdSession.getTitle())) {
                    throw CollectionUtils2.illegalArgument("Newly created session's UID and sessionUID parameter do not match in getOrCreateSession().");
                }
                // Re-checks under sessionLock so threads racing on one id share whichever session
                // was stored first; the other new session is dropped. Only weak references are
                // kept, so an unreferenced session can be collected and rebuilt later.
                synchronized (this.sessionLock) {
                    newSession = (FbUserSessionImpl) cache.getLiveSession(userId);
                    if (newSession == null) {
                        newSession = createdSession;
                    }
                    if (newSession == createdSession) {
                        cache.weakSessions.put(userId, new WeakReference<>(newSession));
                    }
                }
            }
        }
        return (FbUserSession) newSession;
    }
}
