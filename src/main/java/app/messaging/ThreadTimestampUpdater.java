/*
 * For a one-to-one thread's user id, compares now with the time stored for that user in a settings
 * store. If the stored time is within 30000 clock units, the entry is cleared; otherwise it is
 * marked with the current time.
 */
package app.messaging;

public final class ThreadTimestampUpdater {

    public final LazyProvider4 threadsProvider;
    public final LazyProvider4 sessionClock;

    public ThreadTimestampUpdater() {
        this.threadsProvider = ProviderFactory.get(32870);
        this.sessionClock = ContextUtil.getClock();
    }

    public final void updateLastSeen(long userId) {
        // Zero and negative ids are rejected, so only one-to-one users reach the store.
        if (userId <= 0) {
            throw CollectionUtils2.illegalArgument("Should only be called for One-to-one threads!");
        }
        String id = String.valueOf(userId);
        LazyProvider2 storeProvider = this.threadsProvider.settingsProvider;
        SettingsStore settingsStore = (SettingsStore) storeProvider.get();
        String suffix = StringResources.getString(510);
        String prefix = StringTable4.getString(12);
        long lastTime = settingsStore.getLong(StringUtils2.concat(prefix, suffix), id);
        long elapsed = LazyProvider4.getNow(this.sessionClock) - lastTime;
        SettingsStore store = (SettingsStore) storeProvider.get();
        String key = StringUtils2.concat(prefix, suffix);
        // With a stored time of 100000 and now at 120000, the elapsed 20000 removes the entry; at
        // 140000 the entry is rewritten instead.
        if (elapsed <= 30000) {
            store.remove(key, id);
            return;
        }
        PrefsEditor editor = store.prefs.edit();
        editor.putInt(SettingsStore.keyFor(key, id), 1);
        // The stored time comes from the store's own clock, not from the session clock used for
        // the comparison.
        editor.putLong(SettingsStore.timeKeyFor(key, id), store.clock.now());
        editor.commit();
        SettingsStore.flush(store);
    }
}
