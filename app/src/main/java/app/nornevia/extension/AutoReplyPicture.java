/*
 * Copies a picture picked through a content URI into the app's private folder, decodes it within a
 * memory budget shared by all workers, turns it upright from its EXIF orientation, paints
 * transparency white and saves it as a JPEG under a PIC_ name. copy() runs snapshot() (a bounded
 * byte copy into a .part file), then a bounds-only decode, sample choice, reserve(), the full
 * decode, upright() and write(); finally blocks release the budget and delete the snapshot. An
 * Import carries the cancel flag, the deadline, the worker task and the open stream, so cancel()
 * on another thread can stop a pick mid-copy. prune() and thumbnail() work on files in the same
 * folder, and send() hands a saved file to the pluggable Sender, which by default goes through
 * Messenger.
 */
package app.nornevia.extension;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

/**
 * The chooser's picture is copied into the private directory before any
 * decoding. Copies are bounded and cancellable, the bitmap budget is shared
 * across workers, and EXIF is read from the copy only.
 */
final class AutoReplyPicture {
    static final String DIRECTORY = "hush-auto-reply";
    static final int PENDING = 2;
    /**
     * Cap on bytes snapshot() will copy from the source; crossing it ends the copy with TOO_BIG.
     */
    static final long MAX_SOURCE_BYTES = 32L * 1024 * 1024;
    /**
     * Checked on the bounds probe before any full decode: 8000 by 8000 is exactly 64,000,000 and
     * passes, while 8001 by 8000 fails.
     */
    static final long MAX_SOURCE_PIXELS = 64_000_000L;
    /**
     * Default lifetime of an Import; check() reports TOO_SLOW once it has passed.
     */
    static final long DEADLINE_MS = 30_000L;
    static final long BUILD_SECONDS = 20L;
    static final long SEND_SECONDS = 10L;
    /**
     * Longest side a saved picture may have; sample() also aims at it when choosing the decode
     * sample.
     */
    static final int MAX_EDGE = 2_048;
    static final int QUALITY = 90;
    /**
     * Ceiling on the estimated bitmap bytes that all copies in progress may hold together, and
     * also on any single picture.
     */
    static final long BITMAP_BUDGET = 64L * 1024 * 1024;
    static final int WORKERS = 2;
    /**
     * Partial files younger than this may belong to a copy still running, so prune() leaves them
     * alone.
     */
    static final long STALE_PARTIAL_MS = 10L * 60_000L;
    private static final String PARTIAL = ".part";
    /**
     * Matches only names freshName() produces; createTempFile's .part names never match, so
     * fileFor() and the unreferenced rule in prune() never treat them as saved pictures.
     */
    private static final Pattern NAME = Pattern.compile(
            "PIC_\\d{1,19}\\.jpg");
    /**
     * Lock and wait object guarding reserved, the bytes currently held by reserve() calls.
     */
    private static final Object budget = new Object();
    private static long reserved;
    /**
     * Next stamp freshName() may use, guarded by the class lock through that synchronized method.
     */
    private static long nextPictureName;
    /**
     * Replaceable executor; Import.cancel() can only pull a queued task back out when this is a
     * ThreadPoolExecutor.
     */
    static Executor copies = pool();
    static volatile Sender sender = AutoReplyPicture::throughMessenger;
    static volatile Messenger messenger = new Messenger() {
        @Override
        public Object build(Context context, String target, Uri picture) {
            return Settings.autoReplyPictureMessages(context, target, picture);
        }
        @Override
        public Object send(Object message) {
            return Settings.autoReplySendMessage(message);
        }
    };
    /**
     * Gates send() and, together with Settings.preview, supported().
     */
    static volatile BooleanSupplier bridge = Settings::autoReplyBridge;

    private AutoReplyPicture() {}

    /**
     * Carries a Kind so callers can tell a bad file, a size limit, a timeout and a cancelled pick
     * apart while still catching IOException.
     */
    public static final class Failure extends IOException {
        public enum Kind { UNREADABLE, TOO_BIG, TOO_SLOW, CANCELLED }

        final Kind kind;

        public Failure(Kind kind, String message) {
            super(message);
            this.kind = kind;
        }
    }

    public static boolean supported() {
        return Settings.preview || bridge.getAsBoolean();
    }

    /**
     * Two daemon threads with a queue of two and AbortPolicy, so a fifth task submitted while four
     * are running or waiting makes execute throw RejectedExecutionException. Core threads time out
     * after 30 idle seconds, so the pool holds no threads when unused.
     */
    private static ThreadPoolExecutor pool() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(WORKERS, WORKERS,
                30L, TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(WORKERS),
                runnable -> {
                    Thread thread = new Thread(runnable, "HushAutoReplyPicture");
                    thread.setDaemon(true);
                    return thread;
                },
                new ThreadPoolExecutor.AbortPolicy());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    public static File directory(Context context) {
        return new File(context.getFilesDir(), DIRECTORY);
    }

    public static boolean validName(String name) {
        return name != null && NAME.matcher(name).matches();
    }

    /**
     * Returns null for any name NAME rejects, so a name carrying a path separator or another
     * extension never resolves to a file.
     */
    public static File fileFor(Context context, String name) {
        return validName(name) ? new File(directory(context), name) : null;
    }

    /** Gives the import one stoppable task on the copy pool. */
    public static void submit(Import pick, Runnable work) {
        // Wrapping in a FutureTask lets cancel(true) interrupt the running thread; pick.task is
        // set before execute so cancel() can find the task even while it is still queued.
        FutureTask<?> task = new FutureTask<>(work, null);
        pick.task = task;
        copies.execute(task);
    }

    /**
     * Uses a fresh Import, so the pick gets the default deadline and nothing outside can cancel
     * it.
     */
    public static String copy(Context context, Uri source) throws IOException {
        return copy(context, source, new Import());
    }

    public static String copy(Context context, Uri source, Import pick)
            throws IOException {
        File folder = directory(context);
        // mkdirs() returns false when the folder already exists, so only a path that is still not
        // a directory counts as failure.
        if (!folder.mkdirs() && !folder.isDirectory())
            throw new IOException("can't make the picture folder");
        File temporary = snapshot(context.getContentResolver(), source,
                folder, pick);
        try {
            // Reads only the header, giving the size and config without allocating pixels.
            BitmapFactory.Options sizeProbe = new BitmapFactory.Options();
            sizeProbe.inJustDecodeBounds = true;
            decode(temporary, sizeProbe);
            if (sizeProbe.outWidth <= 0 || sizeProbe.outHeight <= 0)
                throw new Failure(Failure.Kind.UNREADABLE, "not a picture");
            if (Math.multiplyExact((long) sizeProbe.outWidth,
                    (long) sizeProbe.outHeight) > MAX_SOURCE_PIXELS)
                throw new Failure(Failure.Kind.TOO_BIG,
                        "the picture has too many pixels");

            int orientation;
            // EXIF is read from the private snapshot; any error there counts as normal orientation
            // and does not fail the copy.
            try {
                orientation = new ExifInterface(temporary.getPath())
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
            } catch (IOException | RuntimeException error) {
                orientation = ExifInterface.ORIENTATION_NORMAL;
            }
            // Covers every orientation from FLIP_HORIZONTAL through ROTATE_270, which is each case
            // where upright() builds a second bitmap, so the estimate must count two.
            boolean transpose = orientation >= ExifInterface
                    .ORIENTATION_FLIP_HORIZONTAL
                    && orientation <= ExifInterface
                    .ORIENTATION_ROTATE_270;
            // RGBA_F16 takes 8 bytes a pixel; every other config is counted as 4, the size of
            // ARGB_8888.
            int bytesPerPixel = sizeProbe.outConfig
                    == Bitmap.Config.RGBA_F16 ? 8 : 4;
            int sample = fittingSample(sizeProbe.outWidth,
                    sizeProbe.outHeight, bytesPerPixel, transpose);
            long estimate = bitmapBytes(sizeProbe.outWidth,
                    sizeProbe.outHeight, sample, bytesPerPixel, transpose);
            // Checked before reserve() so a cancelled or late pick does not wait on the budget.
            pick.check();
            reserve(estimate, pick);
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                // Mutable so onWhite() can draw onto the decoded bitmap.
                options.inMutable = true;
                Bitmap decoded = decode(temporary, options);
                if (decoded == null)
                    throw new Failure(Failure.Kind.UNREADABLE, "not a picture");
                // upright() may return decoded itself, so the recycle below skips upright in that
                // case to avoid recycling one bitmap twice.
                Bitmap upright = null;
                try {
                    pick.check();
                    upright = upright(decoded, orientation);
                    pick.check();
                    return write(folder, upright);
                } finally {
                    if (upright != null && upright != decoded)
                        upright.recycle();
                    decoded.recycle();
                }
            } finally {
                // Releases exactly the amount reserved, whether the decode, rotation or write
                // succeeded or threw.
                release(estimate);
            }
        } finally {
            // The snapshot is deleted on success too; only the JPEG that write() renamed into
            // place is kept.
            if (temporary.exists() && !temporary.delete())
                Log.w("NorneVia", "auto_reply: a picked picture's"
                        + " snapshot stayed behind");
        }
    }

    /**
     * Starts from sample() and doubles until bitmapBytes() fits the budget. Example: 10000 by 8000
     * at 4 bytes gives sample 4, a 2500 by 2000 decode of 20,000,000 bytes plus a 2048 by 1639
     * output of 13,426,688, about 33 MB, under 64 MiB. Gives up with TOO_BIG once the sample
     * reaches MAX_EDGE times 512.
     */
    public static int fittingSample(int width, int height,
                                    int bytesPerPixel, boolean transposed)
            throws Failure {
        int sample = sample(width, height, MAX_EDGE);
        while (bitmapBytes(width, height, sample, bytesPerPixel, transposed)
                > BITMAP_BUDGET) {
            if (sample >= MAX_EDGE * 512)
                throw new Failure(Failure.Kind.TOO_BIG,
                        "the picture can't fit the memory budget");
            sample *= 2;
        }
        return sample;
    }

    /**
     * A null stream from the resolver becomes an IOException, so callers only handle exceptions.
     */
    private static InputStream open(ContentResolver resolver, Uri source)
            throws IOException {
        InputStream stream = resolver.openInputStream(source);
        if (stream == null)
            throw new IOException("the picture can't be opened");
        return stream;
    }

    /**
     * Writes to a temporary file in the same folder, syncs it to disk, then renames it to a fresh
     * PIC_ name, so a name NAME accepts only ever points at a finished JPEG. On success the
     * partial no longer exists, so the finally only removes one left by a failed compress or
     * rename.
     */
    private static String write(File folder, Bitmap bitmap)
            throws IOException {
        onWhite(bitmap);
        File partial = File.createTempFile("PIC_", PARTIAL, folder);
        try {
            try (FileOutputStream output = new FileOutputStream(partial)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG,
                        QUALITY, output)) {
                    throw new IOException("can't write the picture");
                }
                output.getFD().sync();
            }
            File saved = freshName(folder);
            if (!partial.renameTo(saved))
                throw new IOException("can't save the picture");
            return saved.getName();
        } finally {
            if (partial.exists() && !partial.delete())
                Log.w("NorneVia", "auto_reply: a half-copied"
                        + " picture stayed behind");
        }
    }

    /**
     * Sides are divided by the sample rounding up, as the decoder does. When upright() returns the
     * decoded bitmap unchanged (longest side within MAX_EDGE, not transposed) only that one
     * counts; otherwise the scaled output is added. Example: 4000 by 3000 at sample 2 and 4 bytes
     * is 2000 by 1500, 12,000,000 bytes, or 24,000,000 when transposed.
     */
    public static long bitmapBytes(int width, int height, int sample,
                                   int bytesPerPixel, boolean transposed) {
        long w = (width + (long) sample - 1) / sample;
        long h = (height + (long) sample - 1) / sample;
        long decoded = Math.multiplyExact(
                Math.multiplyExact(w, h), (long) bytesPerPixel);
        long longer = Math.max(w, h);
        if (longer <= MAX_EDGE && !transposed)
            return decoded;
        double scale = longer > MAX_EDGE ? MAX_EDGE / (double) longer : 1.0;
        // min() keeps ceil rounding from making an output side larger than the decoded one, and
        // max(1) below keeps a side from counting as zero.
        long outWidth = Math.min(w, (long) Math.ceil(w * scale));
        long outHeight = Math.min(h, (long) Math.ceil(h * scale));
        return Math.addExact(decoded, Math.multiplyExact(
                Math.multiplyExact(Math.max(1L, outWidth),
                        Math.max(1L, outHeight)), (long) bytesPerPixel));
    }

    /**
     * DST_OVER paints white only behind existing pixels, so transparent areas come out white in
     * the JPEG, which has no alpha. Immutable bitmaps are written unchanged.
     */
    public static void onWhite(Bitmap bitmap) {
        if (bitmap.hasAlpha() && bitmap.isMutable()) {
            new Canvas(bitmap).drawColor(Color.WHITE,
                    PorterDuff.Mode.DST_OVER);
        }
    }

    /**
     * Largest power of two that still leaves the longest side at or above limit, leaving the exact
     * downscale to later steps. Example: 5000 with limit 2048 gives 2 (2500), since 4 would give
     * 1250. Sides already below limit give 1.
     */
    public static int sample(int width, int height, int limit) {
        int widest = Math.max(width, height);
        int sample = 1;
        while (widest / (sample * 2) >= limit)
            sample *= 2;
        return sample;
    }

    /**
     * Takes the later of the clock and the last stamp plus one, then skips names already on disk,
     * so two saves in one millisecond or a clock set back still get different names.
     */
    private static synchronized File freshName(File folder) {
        long stamp = Math.max(System.currentTimeMillis(), nextPictureName);
        File candidate;
        do {
            candidate = new File(folder, "PIC_" + stamp + ".jpg");
            stamp++;
        } while (candidate.exists());
        nextPictureName = stamp;
        return candidate;
    }

    /**
     * Deletes saved pictures whose names are not in referenced, and partial files older than
     * STALE_PARTIAL_MS; other files in the folder are left alone. A missing folder makes listFiles
     * return null and the method return early.
     */
    public static void prune(Context context, Collection<String> referenced) {
        File folder = directory(context);
        File[] files = folder.listFiles();
        if (files == null)
            return;
        long now = System.currentTimeMillis();
        for (File file : files) {
            String name = file.getName();
            boolean unreferenced = validName(name)
                    && !referenced.contains(name);
            boolean expired = name.startsWith("PIC_")
                    && name.endsWith(PARTIAL)
                    && now - file.lastModified() > STALE_PARTIAL_MS;
            if ((unreferenced || expired) && !file.delete()) {
                Log.w("NorneVia", "auto_reply: an unused picture"
                        + " couldn't be deleted");
            }
        }
    }

    /**
     * Returns null for a rejected name, a missing file or an undecodable one. The decoded longest
     * side stays at or above size when the picture is larger; a size below 1 is raised to 1
     * because a limit of 0 would keep sample() doubling without end.
     */
    public static Bitmap thumbnail(Context context, String name, int size) {
        File file = fileFor(context, name);
        if (file == null || !file.isFile())
            return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(file, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0)
            return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample(bounds.outWidth, bounds.outHeight,
                Math.max(1, size));
        return decode(file, options);
    }

    /**
     * Returns null on I/O errors as well as undecodable data; bounds-only callers detect failure
     * through a zero or negative outWidth instead.
     */
    private static Bitmap decode(File file,
                                 BitmapFactory.Options options) {
        try (InputStream input = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(input, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * First scales the longest side down to MAX_EDGE, then mirrors or rotates after that scale.
     * Example: 3000 by 2000 gets scale 2048/3000, about 2048 by 1365. For normal or unknown
     * orientations with no scaling it returns source itself, which copy() depends on when
     * recycling.
     */
    public static Bitmap upright(Bitmap source, int orientation) {
        int row = Math.max(source.getWidth(), source.getHeight());
        float scale = row > MAX_EDGE
                ? MAX_EDGE / (float) row : 1f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_VERTICAL ->
                    matrix.postScale(1f, -1f);
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL ->
                    matrix.postScale(-1f, 1f);
            case ExifInterface.ORIENTATION_ROTATE_90 ->
                    matrix.postRotate(90f);
            case ExifInterface.ORIENTATION_ROTATE_180 ->
                    matrix.postRotate(180f);
            case ExifInterface.ORIENTATION_ROTATE_270 ->
                    matrix.postRotate(270f);
            // Transpose is a quarter turn followed by a horizontal mirror; transverse below uses
            // three quarters.
            case ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.postRotate(90f);
                matrix.postScale(-1f, 1f);
            }
            case ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.postRotate(270f);
                matrix.postScale(-1f, 1f);
            }
            default -> {
                return scale == 1f ? source : Bitmap.createBitmap(
                        source, 0, 0, source.getWidth(),
                        source.getHeight(), matrix, true);
            }
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, true);
    }

    /**
     * A request larger than the whole budget fails at once, since waiting could never let it fit.
     * Otherwise it waits in 250 ms slices, rechecking the pick each time so a cancel or deadline
     * ends the wait even without a notify. Example: 40 MiB held and 30 MiB asked gives 70 over 64,
     * so it waits for a release.
     */
    public static void reserve(long bytes, Import pick) throws Failure {
        if (bytes > BITMAP_BUDGET) {
            throw new Failure(Failure.Kind.TOO_BIG,
                    "the picture can't fit the memory budget");
        }
        synchronized (budget) {
            while (reserved + bytes > BITMAP_BUDGET) {
                pick.check();
                try {
                    budget.wait(250L);
                } catch (InterruptedException error) {
                    Thread.currentThread().interrupt();
                    throw new Failure(Failure.Kind.CANCELLED,
                            "the pick changed");
                }
            }
            reserved += bytes;
        }
    }

    /**
     * Must follow exactly one successful reserve() with the same amount; notifyAll wakes every
     * waiter because the freed bytes may let more than one through.
     */
    public static void release(long bytes) {
        synchronized (budget) {
            reserved -= bytes;
            budget.notifyAll();
        }
    }

    public static long reserved() {
        synchronized (budget) {
            return reserved;
        }
    }

    /**
     * Copies the picked source into a private partial file. The open stream
     * is published so cancel() can close it and end a blocked read.
     */
    private static File snapshot(ContentResolver resolver, Uri source,
                                 File folder, Import pick)
            throws IOException {
        // Checked before any file is created, so an already cancelled pick leaves nothing behind.
        pick.check();
        File partial = File.createTempFile("PIC_", PARTIAL, folder);
        boolean complete = false;
        try {
            try (InputStream input = open(resolver, source)) {
                try (FileOutputStream output = new FileOutputStream(partial)) {
                    // Published only after both streams are open; cancel() closes it from another
                    // thread so a read blocked on a slow provider throws.
                    pick.reading = input;
                    pick.check();
                    byte[] buffer = new byte[65_536];
                    long copied = 0L;
                    int count;
                    while ((count = input.read(buffer)) != -1) {
                        pick.check();
                        copied += count;
                        // The limit is tested before the chunk is written, so the partial file
                        // never holds more than MAX_SOURCE_BYTES.
                        if (copied > MAX_SOURCE_BYTES) {
                            throw new Failure(Failure.Kind.TOO_BIG,
                                    "the picture is over the size limit");
                        }
                        output.write(buffer, 0, count);
                    }
                }
                // Set only after the output stream has closed, so a failed close still deletes the
                // partial file.
                complete = true;
            }
            return partial;
        } catch (IOException e) {
            // A read broken by cancel() or the deadline surfaces as CANCELLED or TOO_SLOW instead
            // of the raw I/O error.
            pick.check();
            throw e;
        } finally {
            // Cleared so a later cancel() does not try to close a stream already closed here.
            pick.reading = null;
            if (!complete && partial.exists() && !partial.delete()) {
                Log.w("NorneVia", "auto_reply: a picked picture's"
                        + " snapshot stayed behind");
            }
        }
    }

    /**
     * Returns null on success and a readable reason otherwise. build() must yield a Future of an
     * Iterable of messages; null messages are skipped, and wanted is asked before each send so a
     * reply switched off midway stops sending. A send that times out is logged and still counted
     * as sent.
     */
    public static String throughMessenger(Context context, String target,
                                          Uri picture, BooleanSupplier wanted) {
        TimeUnit seconds = TimeUnit.SECONDS;
        Object built = messenger.build(context, target, picture);
        if (!(built instanceof Future))
            return "Messenger didn't build the picture message";
        Object messages;
        try {
            messages = ((Future<?>) built).get(BUILD_SECONDS, seconds);
        } catch (TimeoutException e) {
            return "building the picture message took too long";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "stopped while building the picture message";
        } catch (ExecutionException e) {
            return "building the picture message failed with "
                    + className(e.getCause());
        }
        if (!(messages instanceof Iterable<?> buttons))
            return "Messenger built no picture message";
        int sent = 0;
        for (Object message : buttons) {
            if (message == null)
                continue;
            if (!wanted.getAsBoolean())
                return "the auto reply changed or went off before"
                        + " the picture went";
            Object call = messenger.send(message);
            if (call == null)
                return "Messenger didn't take the picture message";
            sent++;
            if (!(call instanceof Future))
                continue;
            try {
                ((Future<?>) call).get(SEND_SECONDS, seconds);
            } catch (TimeoutException e) {
                Log.w("NorneVia", "auto_reply: the picture is still"
                        + " sending");
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return "stopped while sending the picture";
            } catch (ExecutionException e) {
                return "sending the picture failed with "
                        + className(e.getCause());
            }
        }
        return sent != 0 ? null : "Messenger built no picture message";
    }

    /**
     * Checks the name, the file and the bridge before handing off, and turns any Throwable from
     * the sender into a message string, so callers get a string and never an exception.
     */
    public static String send(Context context, String target, String name,
                              BooleanSupplier wanted) {
        File file = fileFor(context, name);
        if (file == null)
            return "the picture's name isn't one this app wrote";
        if (!file.isFile())
            return "the picture file is gone";
        if (!bridge.getAsBoolean())
            return "this Messenger's media send didn't match";
        try {
            return sender.send(context, target, Uri.fromFile(file), wanted);
        } catch (Throwable error) {
            return "sending failed with " + className(error);
        }
    }

    /**
     * A missing cause reads as "nothing" instead of throwing.
     */
    private static String className(Throwable error) {
        return error == null ? "nothing" : error.getClass().getName();
    }

    public interface Sender { String send(Context context, String target,
                                          Uri picture, BooleanSupplier wanted); }

    /**
     * build() results that are not Futures, and send() results that are null, are refused by
     * throughMessenger(); a send() result that is not a Future counts as sent without waiting.
     */
    public interface Messenger {
        Object build(Context context, String target, Uri picture);
        Object send(Object message);
    }

    /**
     * State of one pick, shared between the worker and whichever thread cancels it, hence the
     * volatile fields.
     */
    public static final class Import {
        private volatile boolean cancelled;
        private volatile InputStream reading;
        private volatile FutureTask<?> task;
        private final long deadline;

        public Import() {
            this(DEADLINE_MS);
        }

        /**
         * Stores an absolute nanoTime deadline, so the clock keeps running while the pick waits on
         * the queue.
         */
        public Import(long limitMs) {
            deadline = System.nanoTime()
                    + TimeUnit.MILLISECONDS.toNanos(limitMs);
        }

        public boolean cancelled() {
            return cancelled;
        }

        /**
         * Cancellation and interruption are reported before the deadline; the subtraction compares
         * nanoTime values correctly even when the counter wraps.
         */
        public void check() throws Failure {
            if (cancelled || Thread.currentThread().isInterrupted())
                throw new Failure(Failure.Kind.CANCELLED, "the pick changed");
            if (System.nanoTime() - deadline > 0)
                throw new Failure(Failure.Kind.TOO_SLOW,
                        "the picture took too long");
        }

        /**
         * The flag is set first so any later check() fails. The task is interrupted and, when
         * still queued, removed from the pool; the stream is closed on its own daemon thread
         * because closing a provider's stream can block the caller.
         */
        public void cancel() {
            cancelled = true;
            FutureTask<?> worker = task;
            if (worker != null) {
                worker.cancel(true);
                if (copies instanceof ThreadPoolExecutor pool)
                    pool.remove(worker);
            }
            InputStream stream = reading;
            if (stream != null) {
                Thread closer = new Thread(() -> closeQuietly(stream),
                        "HushAutoReplyPictureClose");
                closer.setDaemon(true);
                closer.start();
            }
        }

        private static void closeQuietly(InputStream stream) {
            try {
                stream.close();
            } catch (IOException ignored) {}
        }
    }
}
