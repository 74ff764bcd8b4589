/*
 * Holds the shared state of one stream transfer: the source input stream, an output stream and
 * temp file, a pending completion, and a settable future for the SessionWrapper8 result. Two
 * static accessors end the task, access$fail and access$runAndClear, and both claim the same
 * isActive flag through RuntimeHelpers.tryClaim. Whichever succeeds releases resources through
 * access$cleanup, which is itself gated on isClosed. Each resource is swapped out of its
 * AtomicReference before it is closed or deleted.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class StreamTransferTask {
    public final AtomicBoolean isActive;
    public final AtomicBoolean isClosed;
    public final AtomicBoolean isStarted;
    public final Object lock;
    public final String name;
    public final AtomicReference<OutputStream> outputStream;
    public final AtomicReference<Function0<SessionWrapper8>> pendingCompletion;
    public final SettableFuture<SessionWrapper8> result;
    public final StreamSource source;
    public final AtomicReference<File> tempFile;
    public final SessionActionHandler2 callback;
    public final AtomicReference<InputStream> inputStream;
    public final ContinuationCallbacks writerTask;

    /**
     * Close failures are swallowed, so an error on one stream never stops the other stream from
     * closing or the temp file from being deleted.
     */
    public static final void access$cleanup(StreamTransferTask streamTransferTask) {
        if (RuntimeHelpers.tryClaim(streamTransferTask.isClosed)) {
            InputStream inputStream = streamTransferTask.inputStream.get();
            // The stream is closed only if compareAndSwap detaches it from its reference, which
            // leaves that reference null afterwards.
            if (inputStream != null && AtomicRefUtils.compareAndSwap(streamTransferTask.inputStream, inputStream, null)) {
                try {
                    inputStream.close();
                } catch (Throwable unused) {
                }
            }
            OutputStream outputStream = streamTransferTask.outputStream.get();
            if (outputStream != null && AtomicRefUtils.compareAndSwap(streamTransferTask.outputStream, outputStream, null)) {
                try {
                    outputStream.close();
                } catch (Throwable unused2) {
                }
            }
            // getAndSet(null) takes the file and clears the reference in one atomic step. The
            // boolean returned by delete is ignored.
            File andSet = streamTransferTask.tempFile.getAndSet(null);
            if (andSet != null) {
                andSet.delete();
            }
        }
    }

    /**
     * Resources are released before the exception is set, so anything waiting on result sees the
     * failure only after the streams are closed. A cancelled future is left untouched.
     */
    public static final void access$fail(StreamTransferTask streamTransferTask, Throwable th) {
        if (RuntimeHelpers.tryClaim(streamTransferTask.isActive)) {
            access$cleanup(streamTransferTask);
            SettableFuture<SessionWrapper8> result = streamTransferTask.result;
            if (!result.isCancelled()) {
                result.setException(th);
            }
        }
    }

    /**
     * Clears pendingCompletion under lock, releases resources, then runs function0. The
     * SessionWrapper8 it returns is discarded, and result is not set here.
     */
    public static final void access$runAndClear(StreamTransferTask streamTransferTask, Function0<SessionWrapper8> function0) {
        if (RuntimeHelpers.tryClaim(streamTransferTask.isActive)) {
            synchronized (streamTransferTask.lock) {
                streamTransferTask.pendingCompletion.set(null);
            }
            access$cleanup(streamTransferTask);
            function0.invoke();
        }
    }

    /**
     * All three flags start false, and every reference starts empty except inputStream. writerTask
     * receives this instance before construction finishes.
     */
    public StreamTransferTask(SessionActionHandler2 sessionActionHandler2, StreamSource streamSource, InputStream inputStream, String str) {
        this.source = streamSource;
        this.name = str;
        this.callback = sessionActionHandler2;
        this.inputStream = new AtomicReference<>(inputStream);
        this.tempFile = new AtomicReference<>();
        this.outputStream = new AtomicReference<>();
        this.pendingCompletion = new AtomicReference<>();
        this.isStarted = CoroutineUtils.createAtomicBoolean(false);
        this.isActive = CoroutineUtils.createAtomicBoolean(false);
        this.isClosed = CoroutineUtils.createAtomicBoolean(false);
        this.lock = new Object();
        this.result = CoroutineUtils.createSettableFuture();
        this.writerTask = new ContinuationCallbacks(this, 1);
    }
}
