/*
 * Collects log lines in memory and appends them in batches to slot-numbered .txt files in the app
 * cache directory, with slot state persisted to a .idx file. log and flushNow swap out pendingLogs
 * under lock and hand the batch to BufferFlushTask or BufferFlushCallable on the executor.
 * flushToFile is the static writer: it appends a batch and then calls selectFile, which may move
 * writing to another slot. The current slot, the next slot to reuse and the rotation count live in
 * an immutable BufferIndex, which writeIndex saves and replaces as one object.
 */
package app.messaging;

import android.content.Context;

import kotlin.io.CloseableKt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * In-memory → rotating file based log buffer for push diagnostic logs
 *
 * Two-tier flushing: pendingLogs ──flush──▶ index selector ──writeline──▶ .txt files (5 max)
 *   - Tier 1 (pendingLogs): triggers → if ≥50 entries OR >60s since last flush
 *   - Tier 2 (index selector): triggers → if current buffer file ≥20000 bytes
 *
 * Schedules a timed flush to run every 60s
 *
 * Rotation: up to 5 files of about 20000 bytes each, then wraps
 *
 */
public final class PushBugReportBuffer {

    /**
     * Volatile and replaced whole by writeIndex, so a reader never pairs a slot from one index
     * with rotations from another.
     */
    public volatile BufferIndex index;
    /**
     * Guarded by lock, and replaced with a fresh list on each flush rather than cleared, so a
     * batch already handed off is not changed afterwards.
     */
    public ArrayList pendingLogs;
    public File bufferFile;
    public final Object lock;
    public long lastFlushTime;

    public final Context context;
    public final String name;
    public final Clock3 clock;
    public final ExecutorService executor;

    public PushBugReportBuffer(Context context, Clock3 clock3,
                               String name, ExecutorService executorService, ScheduledExecutorService scheduledServce) {
        this.context = context;
        this.name = name;
        this.executor = executorService;
        this.clock = clock3;
        this.lock = new Object();
        this.pendingLogs = new ArrayList();
        this.index = new BufferIndex(0, 0, 1);
        File idxFile = new File(context.getCacheDir(), StringUtils2.concatStrings(name, ".idx"));

        if (idxFile.exists()) {
            loadPersistedIndex(idxFile);
        }

        this.bufferFile = this.selectFile();
        // An initial delay of 0 flushes at once; later runs start 60 s after the previous one
        // finishes (fixed delay, not fixed rate).
        scheduledServce.scheduleWithFixedDelay(new BufferFlushRunnable(this),
                0, 60000, TimeUnit.MILLISECONDS);
    }

    private void loadPersistedIndex(File idxFile) {
        try {
            DataInputStream dataInputStream = new DataInputStream(new BufferedInputStream(new FileInputStream(idxFile)));
            BufferIndex persisted;

            try {
                // Skips the leading byte, which writeIndex always writes as 0; the three ints
                // follow in the order writeIndex writes them.
                dataInputStream.readByte();
                persisted = new BufferIndex(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readInt());
            } catch (Throwable readError) {
                CloseableKt.closeFinally(dataInputStream, readError);
                throw readError;
            }

            dataInputStream.close();
            this.index = persisted;
        } catch (IOException e) {
            Logger4.error("PushBugReportBuffer", "Failed to read index", e);
        }
    }

    private File selectFile() {
        int currentSlot = this.index.currentIndex;
        int availableSlot = this.index.nextIndex;
        int rotations = this.index.rotations;

        File current_file = new File(this.context.getCacheDir(), StringUtils2.concatStringIntString(this.name, ".txt", currentSlot));
        File result;

        label30: {
            // After five slots have been filled, writing wraps. When the current file reaches
            // 20000 bytes, the file at nextIndex is deleted and recreated empty, and the index
            // becomes (nextIndex, nextIndex+1 mod 5, 5). Example: index (4,0,5) with a full slot 4
            // empties slot 0 and becomes (0,1,5).
            if (rotations == 5) {
                result = new File(this.context.getCacheDir(), StringUtils2.concatStringIntString(this.name, ".txt", availableSlot));
                if (current_file.length() >= 20000) {
                    result.delete();
                    File new_file = CollectionFactory.createFileIn(
                            this.context.getCacheDir(),
                            StringUtils2.concatStringIntString(this.name, ".txt", availableSlot)
                    );

                    try { new_file.createNewFile(); } catch (IOException ignored) {}

                    this.writeIndex(availableSlot, (availableSlot + 1) % 5, rotations);
                    result = new_file;
                    break label30;
                }
            } else if (current_file.length() >= 20000) {
                int new_slot = (currentSlot + 1) % 5;

                result = new File(this.context.getCacheDir(), StringUtils2.concatStringIntString(this.name, ".txt", new_slot));

                this.writeIndex(new_slot, availableSlot, rotations + 1);
                break label30;
            }

            // A current file under 20000 bytes is kept, and so is one that does not exist yet,
            // since its length reads 0.
            result = current_file;
        }

        return result;
    }

    private void writeIndex(int slotId, int nextId, int rotations) {
        File index_file = new File(this.context.getCacheDir(), StringUtils2.concatStrings(this.name, ".idx"));

        try {
            DataOutputStream dataOutputStream = new DataOutputStream(
                    new BufferedOutputStream(
                            new FileOutputStream(index_file)
                    )
            );

            try {
                dataOutputStream.writeByte(0);
                dataOutputStream.writeInt(slotId);
                dataOutputStream.writeInt(nextId);
                dataOutputStream.writeInt(rotations);
            } catch (Throwable writeError) {
                CloseableKt.closeFinally(dataOutputStream, writeError);
                throw writeError;
            }

            dataOutputStream.close();
        } catch (IOException e) {
            Logger4.error("PushBugReportBuffer", "Failed to write index", e);
        }

        // The in-memory index changes even when saving to disk failed, so a restart may resume
        // from the older saved slot.
        this.index = new BufferIndex(slotId, nextId, rotations);
    }

    public final void log(String entry) {
        Preconditions2.checkNotNull(entry, 0);

        synchronized (this.lock) {
            this.pendingLogs.add(entry);
            // A batch is cut at 50 entries, or when more than 60000 ms of clock time have passed
            // since the last cut. Because lastFlushTime starts at 0, the first entry cuts a batch
            // of one whenever the clock reads above 60000.
            if (this.pendingLogs.size() >= 50
                    || this.clock.now() - this.lastFlushTime > 60000L) {
                ArrayList batch = this.pendingLogs;
                this.pendingLogs = new ArrayList();
                this.lastFlushTime = this.clock.now();
                this.executor.execute(new BufferFlushTask(this, batch));
            }

        }
    }

    public final void flushNow() {
        Future future;
        synchronized (this.lock) {
            ArrayList pending = this.pendingLogs;

            // With nothing pending, no task is submitted and the call returns without waiting.
            if (pending.isEmpty()) return;

            this.pendingLogs = new ArrayList();
            future = this.executor.submit(new BufferFlushCallable(this, pending));

            Preconditions2.requireNonNullResult(future);
        }

        // Waits at most 5 s, outside the lock so log callers are not blocked. Cancellation,
        // interruption, task failure and timeout are all swallowed, and a timed-out write keeps
        // running.
        try { future.get(5000, java.util.concurrent.TimeUnit.MILLISECONDS); } catch (CancellationException e) {
        } catch (InterruptedException interruptedException) {
        } catch (ExecutionException executionException) {
        } catch (TimeoutException e) {}
    }

    public static final void flushToFile(PushBugReportBuffer pushBugReportBuffer, List entries) {
        try {
            // true opens the file in append mode, so each batch adds to the lines already there.
            FileWriter fileWriter = new FileWriter(pushBugReportBuffer.bufferFile, true);

            try {
                int entryCount = entries.size();
                for (int i = 0; i < entryCount; ++i) {
                    String line = new StringBuilder().append(entries.get(i)).append("\n").toString();
                    fileWriter.write(line);
                }
            } catch (Throwable writeError) {
                CloseableKt.closeFinally(fileWriter, writeError);
                throw writeError;
            }

            fileWriter.close();
        } catch (IOException e) {
            Logger4.warn("PushBugReportBuffer", "Failed to flush logs", e);
        }

        // Runs even when the write failed, so a full file is still rotated.
        pushBugReportBuffer.bufferFile = pushBugReportBuffer.selectFile();
    }

    @Override
    public final void finalize() {
        // Pending lines are flushed when the object is finalized, between trace begin and end
        // markers.
        int traceToken = TraceLogger2.begin(1546412791);

        this.flushNow();
        TraceLogger2.end(-2090339995, traceToken);
    }
}
