/*
 * Writes queued cooldown snapshots of a CurationCooldownBuffer to the "curation_answer_cooldowns"
 * stash resource, in the same version-1 JSON layout that the loader reads. Each pass takes
 * pendingSave under the lock and writes it outside the lock; the loop clears the saving flag and
 * ends once nothing is pending. A failed write requeues the newer snapshot with one fewer retry
 * and schedules another run if retries remained. A successful write advances persistedVersion and
 * takes a new snapshot if the buffer changed in the meantime.
 */
package app.messaging;

import com.facebook.stash.core.FileStash;
import com.facebook.stash.core.Stash;

import java.util.List;

import org.json.JSONArray;

import redex.$StoreFenceHelper;

public final class CloseFriendsCurationCooldownSaveTask implements Runnable {
    public static final String __redex_internal_original_name = "CloseFriendsFeedCurationCooldownBuffer$submit$2";
    public final CurationCooldownBuffer buffer;
    public final Marker282 source;

    public CloseFriendsCurationCooldownSaveTask(Marker282 request, CurationCooldownBuffer cooldownBuffer) {
        this.buffer = cooldownBuffer;
        this.source = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionTripleU store = ((CooldownSaveRequest) this.source).owner.storage;
        while (true) {
            IntLongListHolder pending;
            CooldownSaveRequest saveRequest;
            synchronized (this.buffer) {
                pending = this.buffer.pendingSave;
                saveRequest = null;
                // saving is cleared in the same locked step that finds nothing pending, and only
                // then does the loop exit.
                if (pending == null) {
                    this.buffer.saving = false;
                } else {
                    this.buffer.pendingSave = null;
                }
            }
            if (pending == null) {
                return;
            }
            try {
                List list = pending.items;
                Preconditions2.checkNotNullArg(list, 0);
                Stash stash = (FileStash) store.stash.getValue();
                JSONArray array = new JSONArray();
                for (LongStringHolder22 entry : (List<LongStringHolder22>) list) {
                    array.put(CollectionFactory.newJSONObject().put("user_id", entry.label).put("answered_at_ms", entry.id));
                }
                stash.write("curation_answer_cooldowns", TextHelpers.toBytes(CoroutineUtils.stringify(CollectionFactory.newJSONObject().put("version", 1).put("entries", array))));
            } catch (Exception e) {
                Logger4.log("CloseFriendsCurationCooldown", "Curation cooldown save failed", e);
                synchronized (this.buffer) {
                    IntLongListHolder latest = this.buffer.pendingSave;
                    // Whichever snapshot has the higher time is kept, so a newer snapshot queued
                    // during the failed write wins over the one that failed.
                    if (latest == null || latest.time <= pending.time) {
                        latest = pending;
                    }
                    long j = latest.time;
                    List list2 = latest.items;
                    // Retries come from the failed snapshot's count: a count of 3 requeues with 2
                    // and schedules a request, while a count of 0 requeues with 0 and schedules
                    // none.
                    int i = pending.count;
                    int i2 = i - 1;
                    if (i2 < 0) {
                        i2 = 0;
                    }
                    Preconditions2.checkNotNull(list2);
                    IntLongListHolder retry = new IntLongListHolder();
                    retry.time = j;
                    retry.items = list2;
                    retry.count = i2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.buffer.pendingSave = retry;
                    this.buffer.saving = false;
                    // Schedule another attempt while retries remain
                    if (i > 0) {
                        saveRequest = CurationCooldownBuffer.newSaveRequest(this.buffer);
                    }
                }
                CurationCooldownBuffer.submit(saveRequest, this.buffer);
                return;
            }
            synchronized (this.buffer) {
                CurationCooldownBuffer cooldownBuffer = this.buffer;
                // The snapshot's time is compared against versions here; max keeps
                // persistedVersion from moving backward, so persisted 5 with a snapshot time of 4
                // stays 5.
                long persisted = cooldownBuffer.persistedVersion = Math.max(cooldownBuffer.persistedVersion, pending.time);
                // Changes made during the write leave version ahead; snapshotting them now lets
                // the next pass of the loop write them without another request.
                if (cooldownBuffer.version > persisted && cooldownBuffer.pendingSave == null) {
                    cooldownBuffer.pendingSave = CurationCooldownBuffer.snapshot(cooldownBuffer);
                }
            }
        }
    }
}
