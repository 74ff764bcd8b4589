/*
 * Handles completion of asynchronous fetches and picks by variant what to do with each result.
 * Variant 0 turns a GraphQL reply into preset message suggestions for a thread, and variant 1
 * publishes a value to a repository's LiveData. Variant 2 merges server-side PIN reminder state
 * into local preferences, and any other variant stores the newest peer-device timestamp taken from
 * a map. onSuccess casts the result and target to the types the variant expects. onFailure logs
 * for variants 0 to 2 and also marks the preset message source as errored for variant 0. Variant 2
 * and the default share one final commitImmediately.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import com.facebook.messaging.encryptedbackups.appjob.PinReminderV2SyncStartupJob;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FetchCallback implements FutureCallback3 {

    public final Object target;
    public final int variant;

    @NeverInline
    public FetchCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Scopes a preference key by the job's reminder-sync value; every key read and written in
     * variant 2 passes through here, so the reads and writes of one key agree.
     */
    public static PrefKey2 prefKey(final PinReminderV2SyncStartupJob v2SyncStartupJob, PrefKey2 cm) {
        return EventKeyFactory.create(v2SyncStartupJob.getReminderSync(), cm);
    }

    @Override
    public void onSuccess(Object obj) {
        final PrefsEditor2 editor;

        switch (variant) {
            case 0:
                final GraphQlResult gqlResult = (GraphQlResult) obj;
                final WrapperNode wrapperNode = (WrapperNode) gqlResult.getResult();
                ListWrapperNode container;
                MessageListNode messageListNode;
                List items;
                // A missing link anywhere in the chain, from wrapper down to item list, yields an
                // empty list, so the source is still updated and notified, just with no presets.
                if (wrapperNode == null || (container = wrapperNode.getContainer()) == null
                        || (messageListNode = container.getMessageList()) == null
                        || (items = messageListNode.getItems()) == null) {
                    items = EmptyList2.INSTANCE;
                }
                final GemstonePresetMessageDataSource thread = (GemstonePresetMessageDataSource) target;
                final ArrayList addAndNewList = CollectionUtils2.newArrayList();
                for (ErrorNode errorNode : (List<ErrorNode>) items) {
                    final String message = errorNode.getMessage();
                    // Entries without a message are skipped. The rest become suggestions carrying
                    // the entry id, with FIRST for group threads and SECOND otherwise.
                    if (message != null) {
                        final long id = errorNode.getId();

                        NavigationSource source = NavigationSource.GEMSTONE_PRESET_MESSAGE;
                        Integer kind = thread.threadKey.isGroup() ? IntConstants.FIRST : IntConstants.SECOND;

                        addAndNewList.add(new SuggestionItem(null, null, null, source, kind, null, null, message, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, id));
                    }
                }

                // The list is replaced, not merged, and then listeners are told of the new
                // contents.
                thread.presetMessages = addAndNewList;
                GemstonePresetMessageDataSource.notifyChanged(thread);

                return;

            case 1:
                // Nothing is posted when the result is null or the repository has no LiveData yet;
                // the value goes through the repository's dispatcher instead of being set
                // directly.
                if (obj != null) {
                    final AdvancedCryptoSessionRepository repository = (AdvancedCryptoSessionRepository) target;
                    MutableLiveData liveData = repository.liveData;
                    if (liveData != null) {
                        CommonHelpers.poster(repository.dispatcher).post(liveData, obj);

                        return;
                    }
                }

                return;

            case 2:
                final GraphQlResult gqlResult2 = (GraphQlResult) obj;
                Number serverLogTime = null;
                PinReminderTree resultTree;
                ImmutableList cachedTreeList;
                PinReminderV2SyncStartupJob v2SyncStartupJob;
                // Only the first cached entry is used. A null result or empty list skips the merge
                // but still reaches the synced flag below.
                if (gqlResult2 != null && (resultTree = (PinReminderTree) gqlResult2.getResult()) != null
                        && !(cachedTreeList = resultTree.getCachedTreeList(1324428704, PinReminderEntry.class, 874962142)).isEmpty()) {
                    final PinReminderTree reminderTree = (PinReminderTree) cachedTreeList.get(0);
                    v2SyncStartupJob = (PinReminderV2SyncStartupJob) target;
                    final LazyProvider2 lazyProvider2 = v2SyncStartupJob.injector.provider;
                    final FbSharedPreferences fbSharedPreferences = CoroutineErrors.getPreferences(lazyProvider2);
                    final PrefKey2 timestampKey = NuxPrefKeys.PIN_REMINDER_TIMESTAMP;
                    // Each merged value keeps the larger of the stored and server values, so a
                    // sync never moves these timestamps or the count backwards.
                    long timestamp = fbSharedPreferences.getLong(prefKey(v2SyncStartupJob, timestampKey), 0L);
                    final PrefKey2 countKey = NuxPrefKeys.PIN_REMINDER_COUNT;
                    int count = CoroutineErrors.getPreferences(lazyProvider2).getInt(prefKey(v2SyncStartupJob, countKey), 0);
                    final PrefKey2 modeKey = NuxPrefKeys.PIN_REMINDER_MODE;
                    CoroutineErrors.getPreferences(lazyProvider2).getInt(prefKey(v2SyncStartupJob, modeKey), 0);
                    final String serverShowTime = reminderTree.getCachedNullableString(-1143278198);
                    if (reminderTree.hasFieldValue(1231410200)) {
                        serverLogTime = reminderTree.getTimeValue(1231410200);
                    }
                    if (serverShowTime != null) {
                        // The show time string is compared as milliseconds, and Long.parseLong
                        // throws NumberFormatException for a non-numeric string. The log time
                        // below is in seconds: a stored 1_000_000 against a log time of 5000
                        // becomes 5_000_000.
                        timestamp = Math.max(timestamp, Long.parseLong(serverShowTime));
                    }

                    if (serverLogTime != null) {
                        timestamp = Math.max(timestamp, serverLogTime.longValue() * 1000L);
                    }

                    // The count keeps the larger value, but the mode is replaced outright by the
                    // value mapped from the server enum.
                    final int maxCount = Math.max(count, reminderTree.getIntValue(1379142281));
                    final int ordinal = ((PinReminderMode) reminderTree.getCachedEnum(3500751, PinReminderMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE))
                            .ordinal();

                    // stored mode: ordinal 3 -> 1, ordinal 1 -> 2, anything else -> 0
                    int mode = 1;
                    if (ordinal != 3) {
                        mode = 2;
                        if (ordinal != 1) {
                            mode = 0;
                        }
                    }

                    final FbSharedPreferences fbSharedPreferences2 = CoroutineErrors.getPreferences(lazyProvider2);
                    final PrefKey2 enabledTimestampKey = NuxPrefKeys.PIN_REMINDER_ENABLED_TIMESTAMP;
                    long enabledTimestamp = fbSharedPreferences2.getLong(prefKey(v2SyncStartupJob, enabledTimestampKey), 0L);
                    final FbSharedPreferences fbSharedPreferences3 = CoroutineErrors.getPreferences(lazyProvider2);
                    final PrefKey2 serverTimestampKey = NuxPrefKeys.PIN_REMINDER_SERVER_TIMESTAMP;
                    long serverTimestamp = fbSharedPreferences3.getLong(prefKey(v2SyncStartupJob, serverTimestampKey), 0L);
                    // Both server times are read without a presence check and scaled from seconds
                    // to milliseconds before the maximum is taken.
                    final long maxEnabledTimestamp = Math.max(enabledTimestamp, reminderTree.getTimeValue(62114770) * 1000L);
                    final long maxServerTimestamp = Math.max(serverTimestamp, reminderTree.getTimeValue(2081840996) * 1000L);
                    final PrefsEditor2 localEditor = TraceUtils.edit(lazyProvider2);
                    localEditor.putLong(prefKey(v2SyncStartupJob, timestampKey), timestamp);
                    localEditor.putInt(prefKey(v2SyncStartupJob, countKey), maxCount);
                    localEditor.putInt(prefKey(v2SyncStartupJob, modeKey), mode);
                    localEditor.putLong(prefKey(v2SyncStartupJob, enabledTimestampKey), maxEnabledTimestamp);
                    localEditor.putLong(prefKey(v2SyncStartupJob, serverTimestampKey), maxServerTimestamp);

                    // The merged values are committed before the synced flag, which uses a
                    // separate editor committed after the switch.
                    localEditor.commitImmediately();
                } else {
                    v2SyncStartupJob = (PinReminderV2SyncStartupJob) target;
                }

                // Reached from both branches, so the synced flag is set to 1 even when the server
                // returned no reminder entry.
                editor = LazyProvider4.openEditor(v2SyncStartupJob.injector);
                editor.putLong(prefKey(v2SyncStartupJob, NuxPrefKeys.PIN_REMINDER_SYNCED), 1L);
                break;

            default:
                final Map map = (Map) obj;
                // The largest value among the map's entries becomes the stored peer-device
                // timestamp, scoped by the preference owner.
                final long maxValue = ListUtils2.maxOf(map.values());
                final PeerDevicePrefs at = (PeerDevicePrefs) target;
                editor = PeerDevicePrefs.getPreferences(at).edit();
                final PrefKey2 cm3 = NuxPrefKeys.PEER_DEVICES_TIMESTAMP;
                editor.putLong(EventKeyFactory.create(PeerDevicePrefs.getScope(at), cm3), maxValue);
                break;
        }

        // Shared by variant 2 and the default; variants 0 and 1 return before it.
        editor.commitImmediately();
    }

    @Override
    public void onFailure(final Throwable t) {
        String s;
        String message;
        switch (variant) {
            case 0:
                final GemstonePresetMessageDataSource gemstonePresetMessageDataSource = (GemstonePresetMessageDataSource) target;
                // Logs the thread key as text, then moves the source to the error state.
                Logger4.error("GemstonePresetMsgDS", StringUtils2.concat("Failed to fetch Gemstone preset messages for thread ", BooleanUtils2.stringOf(gemstonePresetMessageDataSource.threadKey)), t);
                gemstonePresetMessageDataSource.setState(LoadState.ERROR);

                return;

            case 1:
                s = "AdvancedCryptoSessionRepository";
                message = "Failed to fetch peer devices";
                break;

            case 2:
                s = StringPool.get(950);
                message = "syncLocalValuesFromGlobal: failed to sync";
                break;

            // Failures for any other variant, including the peer-device one, are dropped without
            // logging.
            default:
                return;
        }

        Logger4.error(s, message, t);
    }
}
