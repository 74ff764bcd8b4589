/*
 * Reads and clears tab bar preferences for a session and parses stored tab text into pairs.
 * getCurrentTab builds its key through TabbarRegistry, so keys are grouped per user under the
 * tabbar root. clearAndCommitPrefs removes one key under a lock on the store, so concurrent clears
 * and commits happen one at a time.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class TabBarPrefsStore {
    public final FbUserSession session;
    public final java.util.Set pendingKeys;
    public final ServiceLocator7 tabPrefsProvider;
    public final LazyValue4 tabsLazy;
    public final LazyValue4 flagsLazy;
    public final ServiceLocator7 prefsProvider;
    public final Clock3 prefsInitializer;

    public TabBarPrefsStore(FbUserSession sessionIn) {
        Preconditions2.checkParam(sessionIn, 0);
        this.session = sessionIn;
        this.pendingKeys = new HashSet();
        // Two lazily built values share one supplier class, told apart by the index 0 or 1.
        this.tabsLazy = LazyFactory2.of(new TabBarSupplier(this, 0));
        this.flagsLazy = LazyFactory2.of(new TabBarSupplier(this, 1));
        this.prefsProvider = ProviderFactory2.getLazy(98331);
        this.tabPrefsProvider = ProviderFactory2.getLazy(131260);
        this.prefsInitializer = WallClock.INSTANCE;
    }

    public final String getCurrentTab() {
        FbUserSessionImpl impl = (FbUserSessionImpl) this.session;
        // Another user's session gets no current tab; the cast above fails for any session type
        // other than FbUserSessionImpl.
        boolean isOtherUser = !impl.userId.equals(impl.currentUserId);
        if (isOtherUser) {
            return null;
        }
        FbSharedPreferences prefs = (FbSharedPreferences) this.prefsProvider.provider.get();
        PrefKey tabKey = TabbarRegistry.getTabbar(impl.userId);
        // The key is tabbar, then the user id and a slash, then current_tabbar.
        PrefKey currentKey = (PrefKey) tabKey.child("current_tabbar");
        return prefs.getString(currentKey);
    }

    public static final List parseTabPairs(String input) {
        if (input != null) {
            List lines = StringUtils.split(input, new String[]{"\n"});
            List result = EmptyList.INSTANCE;
            // drop trailing empty lines
            if (!lines.isEmpty()) {
                ListIterator iterator = ListIterators.fromEnd(lines);
                while (iterator.hasPrevious()) {
                    if (RuntimeHelpers.previousFlag(iterator) != 0) {
                        result = ListUtils.sublistFromIterator(lines, iterator);
                        break;
                    }
                }
            }
            // Only an even number of lines can be split into pairs. With 5 lines left, the method
            // falls through and returns an empty list, as it also does for null input.
            if (result.size() % 2 == 0) {
                return ListUtils.splitPairs(result, 2);
            }
        }
        return ImmutableList.of();
    }

    @NeverInline
    public static final void clearAndCommitPrefs(TabBarPrefsStore store, PrefKey prefKey, Map map) {
        // The lock is the store itself, so clearing the map and committing the removal happen as
        // one step relative to other callers.
        synchronized (store) {
            if (map != null) {
                map.clear();
            }
            PrefsEditor2 editor = ServiceLocator.edit(store.prefsProvider);
            editor.remove(prefKey);
            editor.commit();
        }
    }
}
