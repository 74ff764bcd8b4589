package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class ThreadSessionCache {

    public static final ThreadSessionCache INSTANCE = new ThreadSessionCache(0);

    /**
     * Each map call is synchronized, but a get followed by a put is not atomic.
     */
    public static final Map threadSessions;
    public static final AtomicLong idCounter = new AtomicLong();
    /**
     * Holds the key pair and shared session. This class replaces it whole by compare-and-set and
     * never mutates it in place.
     */
    public static final AtomicReference currentState = AlphaMath.newAtomicReference(
            (Object) null
    );
    public static final AtomicReference nextState = AlphaMath.newAtomicReference(
            (Object) null
    );
    public static final java.util.Set supportEntryPoints;

    public ThreadSessionCache() {
    }

    static {
        final Map lruCache = new TypedLruCache(12);
        threadSessions = Collections.synchronizedMap(lruCache);
        supportEntryPoints = SetFactory.newSet(new String[]{"COMET_AI_AXON_MV", "COMET_AI_MAISA_MV", "FB_ACCOUNTS_CENTER",
                "FB_ACCOUNTS_CENTER_MENU_ITEM", "FB_ACCOUNTS_CENTER_NAVBAR", "FACEBOOK_CONTENT_TAKEDOWN_DETAIL",
                "FACEBOOK_DEMONETIZATION_BEHAVIORAL_DETAIL", "FACEBOOK_DEMONETIZATION_UC_DETAIL",
                "FACEBOOK_FEATURE_LIMIT_BEHAVIORAL_DETAIL", "FACEBOOK_FEATURE_LIMIT_DETAIL", "FACEBOOK_GROUP_STATUS",
                "FACEBOOK_HELP_CENTER", "FACEBOOK_LEARN_MORE", "FACEBOOK_MARKETPLACE_GAME_SCREEN",
                "FACEBOOK_MARKETPLACE_STATUS", "FACEBOOK_MENU_BOOKMARK", "FACEBOOK_MENU_BUTTON_ON_HELP_AND_SUPPORT",
                "FACEBOOK_MONETIZATION_STATUS", "FACEBOOK_NON_REC_BEHAVIORAL_DETAIL", "FACEBOOK_PROFILE_STATUS",
                "FACEBOOK_RECOMMENDATION_STATUS", "FACEBOOK_VERIFICATION_HUB", "MESSENGER_MAISA_INBOX",
                "PAYOUT_CHALLENGE_SCREEN", "UNIFIED_SUPPORT_HOME"});
    }

    /**
     * Read-only: checks the LRU, then either key of currentState. A null key or a miss returns
     * null and caches nothing.
     */
    public static final Request getCachedThreadSession(final ThreadKey threadKey) {
        if (threadKey != null) {
            // First check the threadSessions cache
            final Request cachedRequest = (Request) threadSessions.get(threadKey);
            if (cachedRequest != null) {
                return cachedRequest;
            }

            // If not in cache, check current state
            final AtomicReference stateRef = currentState;
            final ThreadKeyPairHolderB state = (ThreadKeyPairHolderB) stateRef.get();
            if (state != null) {
                // Check if threadKey matches either key of the pair
                boolean matches = threadKey.equals(state.second);
                if (!matches) {
                    matches = threadKey.equals(state.first);
                }
                if (matches) {
                    return state.rac;
                }
            }
        }
        return null;
    }

    /**
     * Lock-free: when the key fits a free slot, a new pair is published by compare-and-set, and
     * the loop retries if another thread changed the state first. threadKey must not be null.
     */
    public final Request getOrCreateThreadSession(final ThreadKey threadKey) {
        while (true) {
            final AtomicReference stateRef = currentState;
            final ThreadKeyPairHolderB current = (ThreadKeyPairHolderB) stateRef.get();

            if (current == null) {
                break;
            }

            final ThreadKey secondKey = current.second;

            if (!threadKey.equals(secondKey)) {
                final ThreadKey firstKey = current.first;

                if (!threadKey.equals(firstKey)) {
                    // Attach the key to the current state if it has a free slot
                    final ThreadKeyPairHolderB newState;

                    // An empty pair takes the key as second only when isOptimisticSupportAssistant() is true. A pair with
                    // only second set takes it as first only when isOptimisticSupportAssistant() is false. Any other case
                    // falls back to the LRU.
                    if (secondKey == null) {
                        if (firstKey != null) {
                            break;
                        }
                        // An empty pair with isOptimisticSupportAssistant() false returns null without consulting the LRU.
                        if (!threadKey.isOptimisticSupportAssistant()) {
                            return null;
                        }

                        newState = new ThreadKeyPairHolderB();
                        newState.rac = current.rac;
                        newState.second = threadKey;
                        newState.first = null;
                    } else {
                        if (firstKey != null || threadKey.isOptimisticSupportAssistant()) {
                            break;
                        }

                        // Look up in threadSessions cache
                        final Request cached = (Request) threadSessions.get(threadKey);
                        if (cached != null) {
                            return cached;
                        }

                        newState = new ThreadKeyPairHolderB();
                        newState.rac = current.rac;
                        newState.second = secondKey;
                        newState.first = threadKey;
                    }

                    // The new pair copies the session and time, so only the key slots change.
                    newState.time = current.time;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    // Try to compare and set, retry the loop on failure
                    if (!AtomicStateUtil.compareAndSetState(stateRef, current, newState)) {
                        continue;
                    }
                }
            }

            // The key belongs to the current state: remember its session in the cache
            final Request result = current.rac;
            // No map entry is written for a null session.
            if (result != null) {
                threadSessions.put(threadKey, result);
                return result;
            }
            return result;
        }

        // Fall through: check cache
        return (Request) threadSessions.get(threadKey);
    }

    public ThreadSessionCache(int i) {
    }
}
