/*
 * Schedules uploads like a capped queue but also limits how many untranscoded videos run at once.
 * startPending walks the pending queue in order and skips video tasks that still need transcoding
 * while the transcode set is full, so later tasks can start ahead of them. Started tasks join the
 * active list, and transcoding ones also join the transcode set. Only remove frees a slot,
 * clearing a task from all three collections.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import com.facebook.messaging.media.openmediamessagingsdk.transcode.OpenSdkVideoEdits;

import java.util.Iterator;
import java.util.List;

public final class TranscodingUploadQueue implements UploadScheduler {
    public int maxActive;
    public int maxTranscodes;
    public List activeUploads;
    public java.util.Set transcodingUploads;
    public ArrayDeque pendingUploads;

    @Override
    public void enqueue(UploadTask uploadTask) {
        this.pendingUploads.add(uploadTask);
    }

    @Override
    public void startPending() {
        Iterator pUploads = this.pendingUploads.iterator();
        while (this.activeUploads.size() < this.maxActive && pUploads.hasNext()) {
            boolean needsTranscode;
            UploadTask next = (UploadTask) pUploads.next();
            int kind = next.kind;
            // Only tasks of kinds 4, 2, 9 and 8 that are not local are checked for transcoding;
            // all other tasks start as soon as an active slot is free.
            if ((kind == 4 || kind == 2 || kind == 9 || kind == 8) && !next.isLocal) {
                OpenSdkVideoEdits videoEdits = next.videoEdits;
                // A video needs transcoding unless its edits record a finished transcode, and a
                // video with no edits counts as needing one.
                needsTranscode = videoEdits == null || !videoEdits.wasTranscoded;
                // Untranscoded videos wait while the transcode slots are full.
                if (needsTranscode && this.transcodingUploads.size() >= this.maxTranscodes) {
                    // For example, with maxTranscodes 1 and one task already transcoding, a second
                    // untranscoded video stays queued while a non-video task behind it can still
                    // start.
                    continue;
                }
            } else {
                needsTranscode = false;
            }
            // Removing through the iterator takes the task off the queue while keeping the
            // traversal valid.
            pUploads.remove();
            this.activeUploads.add(next);
            if (needsTranscode) {
                this.transcodingUploads.add(next);
            }
            next.start();
        }
    }

    @Override
    public void remove(UploadTask uploadTask) {
        this.pendingUploads.remove(uploadTask);
        this.activeUploads.remove(uploadTask);
        this.transcodingUploads.remove(uploadTask);
    }
}
