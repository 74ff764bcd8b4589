/*
 * Keeps a per-key count in preferences, for example how often something was shown. Both methods
 * turn the caller's string into a preference key through the key factory, then read the stored
 * int, which defaults to 0 when absent. incrementCount writes that value plus one and commits;
 * isCountBelow compares it with a limit. During end-to-end test runs the stored value is ignored
 * and 1 is used instead.
 */
package app.messaging;

import com.facebook.endtoend.EndToEnd;

public final class ShownCountTracker {
    public final LazyProvider4 counterStore;
    public final LazyProvider4 prefsProvider;
    public final LazyProvider4 contextProvider;
    public final LazyProvider4 keyFactory;

    /**
     * prefsProvider must be assigned before keyFactory, because the key factory is resolved for
     * the session that prefsProvider supplies.
     */
    public ShownCountTracker() {
        this.counterStore = ProviderFactory.create(98331);
        this.prefsProvider = ProviderFactory.create(82373);
        this.contextProvider = ProviderFactory.create(131192);
        this.keyFactory = ServiceLocator.forSession(((UserSessionProvider2) this.prefsProvider.lazy.get()).getSession(), 131131);
    }

    /**
     * Does a read, then a write, then a commit. With nothing stored, the first call writes 1. In
     * test runs every call writes 2.
     */
    public static final void incrementCount(ShownCountTracker shownCountTracker, String str) {
        PrefKey prefKey = ((ConfigSource) LazyProvider4.resolve(shownCountTracker.keyFactory)).keyFor(str);
        // End-to-end test runs always read a count of one.
        int shownCount = EndToEnd.isRunningEndToEndTest() ? 1 : ServiceLocator.resolvePrefs(shownCountTracker.counterStore).getInt(prefKey, 0);
        PrefsEditor2 editor = LazyProvider4.resolveEditor(shownCountTracker.counterStore);
        editor.putInt(prefKey, shownCount + 1);
        editor.commit();
    }

    /**
     * True when the count is strictly below i. With nothing stored and i = 1, 0 < 1 gives true;
     * after one increment, 1 < 1 gives false.
     */
    public static final boolean isCountBelow(ShownCountTracker shownCountTracker, String str, int i) {
        PrefKey prefKey = ((ConfigSource) LazyProvider4.resolve(shownCountTracker.keyFactory)).keyFor(str);
        return (EndToEnd.isRunningEndToEndTest() ? 1 : ServiceLocator.resolvePrefs(shownCountTracker.counterStore).getInt(prefKey, 0)) < i;
    }
}
