/*
 * Writes the seen-state buffer's pending impressions to the "pending_vpvs" stash resource as
 * version-1 JSON. The outer persistLock keeps writes to one at a time, while the inner buffer lock
 * is held only long enough to take the pending list and clear persistScheduled. Each entry records
 * the object ID together with its tracking, vsid, duration, client token and recording time.
 */
package app.messaging;

import com.facebook.stash.core.FileStash;
import com.facebook.stash.core.Stash;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CloseFriendsSeenStatePersistTask implements Runnable {
    public static final String __redex_internal_original_name = "CloseFriendsFeedSeenStateBuffer$persist$2";
    public final SeenStateBuffer buffer;
    public final SeenStatePersistRequest owner;

    public CloseFriendsSeenStatePersistTask(SeenStatePersistRequest request, SeenStateBuffer seenStateBuffer) {
        this.buffer = seenStateBuffer;
        this.owner = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionTripleF2 store = this.owner.store;
        synchronized (this.buffer.persistLock) {
            List list = null;
            synchronized (this.buffer) {
                // The flag is cleared under the same lock that takes the batch; the write itself
                // runs with only persistLock held.
                this.buffer.persistScheduled = false;
                List list2 = this.buffer.pendingEntries;
                if (list2 == null) {
                    // A null list means nothing is pending; returning here releases both locks.
                    return;
                }
                this.buffer.pendingEntries = null;
                list = list2;
            }
            try {
                Stash stash = (FileStash) store.stash.getValue();
                JSONArray array = new JSONArray();
                for (Object obj : list) {
                    JSONObject entry = CollectionFactory.newJSONObject();
                    entry.put("object_id", ((PendingImpression) obj).objectId);
                    ImpressionDetails details = ((PendingImpression) obj).details;
                    entry.put("tracking", details.tracking).put("vsid", details.vsid).put("duration_ms", details.durationMs).put("client_vpv_token", details.clientVpvToken).put("recorded_at_ms", details.recordedAtMs);
                    array.put(entry);
                }
                stash.write("pending_vpvs", TextHelpers.toBytes(CoroutineUtils.stringify(CollectionFactory.newJSONObject().put("version", 1).put("entries", array))));
            } catch (Exception e) {
                Logger4.log("CloseFriendsFeedSeenStateBuffer", "Close Friends seen-state save failed", e);
            }
        }
    }
}
