/*
 * Loads stored curation answer cooldowns from the "curation_answer_cooldowns" stash resource and
 * merges them into an in-memory CurationCooldownBuffer. The JSON must be version 1 with an
 * "entries" array of user_id and answered_at_ms pairs, and a missing resource yields an empty
 * list. Malformed data is treated as empty and forces a rewrite, while any other failure disables
 * the buffer. In every path the buffer ends up hydrated and its queued callbacks run outside the
 * lock; when the merged state differs from storage, a save request is passed to
 * CurationCooldownBuffer.submit.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import com.facebook.stash.core.FileStash;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class CloseFriendsCurationCooldownLoadTask implements Runnable {
    public static final String __redex_internal_original_name = "CloseFriendsFeedCurationCooldownBuffer$submit$1";
    public final CurationCooldownBuffer buffer;
    public final Marker282 source;

    public CloseFriendsCurationCooldownLoadTask(Marker282 request, CurationCooldownBuffer cooldownBuffer) {
        this.buffer = cooldownBuffer;
        this.source = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionTripleU store = ((CooldownLoadRequest) this.source).owner.storage;
        Pair2 loaded;
        try {
            // A null result means nothing is stored, which leads to the empty-list branch below
            // rather than to an error.
            byte[] readResourceToMemory = ((FileStash) store.stash.getValue()).readResourceToMemory("curation_answer_cooldowns");
            Object entries;
            if (readResourceToMemory != null) {
                String str = new String(readResourceToMemory, CharsetConstants.DEFAULT_CHARSET);
                JSONObject payload;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    payload = CoroutineUtils.parseJSONObject(str);
                } catch (JSONException e) {
                    throw new WrappedStateException("Invalid curation cooldown payload", e);
                }
                Object opt = payload.opt("version");
                if (!(opt instanceof Integer)) {
                    throw new WrappedStateException("Invalid curation cooldown payload version", null);
                }
                int i = ((Integer) opt).intValue();
                // A newer version raises StateException, which is kept apart from the
                // WrappedStateException used for every malformed-data case in this block.
                if (i > 1) {
                    throw new StateException(Strings2.concat("Unsupported curation cooldown payload version: ", i));
                }
                if (i != 1) {
                    throw new WrappedStateException(Strings2.concat("Invalid curation cooldown payload version: ", i), null);
                }
                JSONArray optJSONArray = payload.optJSONArray("entries");
                if (optJSONArray == null) {
                    throw new WrappedStateException("Missing curation cooldown entries", null);
                }
                IntRange indices = MathUtils.rangeOf(optJSONArray.length());
                ArrayList list = ListCopier2.newArrayListFor(indices);
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(CoroutineUtils.nextInt(it));
                    if (optJSONObject == null) {
                        throw new WrappedStateException("Invalid curation cooldown entry", null);
                    }
                    Object opt2 = optJSONObject.opt("user_id");
                    // A blank or non-string ID rejects the whole payload, not just that entry.
                    if (!(opt2 instanceof String) || StringUtils.isBlank((String) opt2)) {
                        throw new WrappedStateException("Invalid curation cooldown user ID", null);
                    }
                    String userId = (String) opt2;
                    Object opt3 = optJSONObject.opt("answered_at_ms");
                    if (!(opt3 instanceof Number)) {
                        throw new WrappedStateException("Invalid curation cooldown timestamp", null);
                    }
                    // Any JSON number is accepted and narrowed with longValue, so a double such as
                    // 1.7E12 becomes 1700000000000.
                    long longValue = ((Number) opt3).longValue();
                    LongStringHolder22 entry = new LongStringHolder22();
                    entry.label = userId;
                    entry.id = longValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    list.add(entry);
                }
                entries = list;
            } else {
                entries = EmptyLists.LIST;
            }
            loaded = ArgChecker.pairOf(entries, false);
        } catch (WrappedStateException e2) {
            Logger4.log("CloseFriendsCurationCooldown", "Corrupt curation cooldown payload; rewriting current version", e2);
            loaded = ArgChecker.pairOf(EmptyLists.LIST, true);
        } catch (Exception e3) {
            Logger4.log("CloseFriendsCurationCooldown", "Curation cooldown hydration failed; card disabled for this process", e3);
            List callbacks;
            synchronized (this.buffer) {
                this.buffer.disabled = true;
                this.buffer.hydrated = true;
                List list = this.buffer.pendingCallbacks;
                callbacks = ListUtils.copyOf(list);
                list.clear();
            }
            for (Object callback : callbacks) {
                ResultWrapper.runCallback(callback);
            }
            return;
        }
        List list2 = (List) loaded.first;
        boolean rewrite = CollectionFactory.toBoolean(loaded.second);
        Pair2 result;
        synchronized (this.buffer) {
            // Merge the stored entries, keeping the newest timestamp per user
            for (LongStringHolder22 entry : (List<LongStringHolder22>) list2) {
                AbstractMap map = this.buffer.answeredAtMs;
                String str3 = entry.label;
                Number number2 = (Long) map.get(str3);
                // A stored entry replaces an in-memory one only when it is strictly newer; for
                // example, stored 100 against in-memory 200 keeps 200.
                if (number2 == null || entry.id > number2.longValue()) {
                    CoroutineUtils.putLong(str3, map, entry.id);
                }
            }
            CurationCooldownBuffer.pruneExpired(this.buffer);
            this.buffer.hydrated = true;
            int size = list2.size();
            AbstractMap map2 = this.buffer.answeredAtMs;
            // Storage matches memory only when the sizes agree and every stored user has the same
            // timestamp; pruning or a newer in-memory answer breaks this, as when stored {a:100}
            // merges to {a:200}.
            boolean unchanged = size == map2.size();
            if (unchanged) {
                for (LongStringHolder22 entry : (List<LongStringHolder22>) list2) {
                    Number number3 = (Long) map2.get(entry.label);
                    long j = entry.id;
                    if (number3 == null || number3.longValue() != j) {
                        unchanged = false;
                        break;
                    }
                }
            }
            // With nothing to write, persistedVersion is set to the current version because
            // storage already holds this state.
            if (unchanged && !rewrite) {
                this.buffer.persistedVersion = this.buffer.version;
                List list3 = this.buffer.pendingCallbacks;
                List copy = ListUtils.copyOf(list3);
                list3.clear();
                result = Pair2.create(copy, null);
            } else {
                // Bumping the version puts it ahead of persistedVersion, so the check below
                // snapshots the entries into pendingSave and builds a save request, unless the
                // buffer is disabled.
                this.buffer.version++;
                List list4 = this.buffer.pendingCallbacks;
                List copy = ListUtils.copyOf(list4);
                list4.clear();
                CooldownSaveRequest saveRequest = null;
                if (!this.buffer.disabled && this.buffer.version > this.buffer.persistedVersion) {
                    CurationCooldownBuffer.pruneExpired(this.buffer);
                    this.buffer.pendingSave = CurationCooldownBuffer.snapshot(this.buffer);
                    saveRequest = CurationCooldownBuffer.newSaveRequest(this.buffer);
                }
                result = Pair2.create(copy, saveRequest);
            }
        }
        List list5 = (List) result.first;
        // Called outside the lock; in the unchanged case the request passed is null.
        CurationCooldownBuffer.submit((Marker282) result.second, this.buffer);
        for (Object callback : list5) {
            ResultWrapper.runCallback(callback);
        }
    }
}
