package app.nornevia.extension;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The home header picture: whatever image was picked is decoded with the platform's ImageDecoder,
 * shrunk to fit within {@link #MAX_WIDTH} by {@link #MAX_HEIGHT} and stored as a PNG file.
 */
final class HomeHeaderPicture {

    /** The widest the stored picture may be. */
    static final int MAX_WIDTH = 1024;
    /** The tallest the stored picture may be. */
    static final int MAX_HEIGHT = 256;
    /** The biggest picture that will be read at all. */
    static final long MAX_BYTES = 20L * 1024 * 1024;
    static final int MAX_MEGABYTES = 20;
    /** Written first and renamed over the finished file, so the shown one is intact or not there. */
    static final String PARTIAL = "nornevia-home-header.png.part"; //$NON-NLS-1$

    /** Prevents utility-class instantiation. */
    private HomeHeaderPicture() {
    }

    /**
     * Reads the picture from {@code source}, shrinks it, writes it as a PNG and moves it over
     * {@code privateFile}, then drops the cached copy so the change is shown at once. The stream is
     * always closed. If {@code keep} answers false before the move, the picture is given up on.
     */
    public static void copy(final java.io.InputStream source, final java.io.File privateFile,
            final java.util.function.BooleanSupplier keep) throws Refused {
        if (source == null) throw new Refused(Refusal.UNREADABLE, "No stream to read"); //$NON-NLS-1$
        // The partial file sits in the same directory as the target so that ATOMIC_MOVE stays
        // within one file system.
        final File partial = new File(privateFile.getParentFile(), PARTIAL);
        boolean placed = false;
        try {
            // Reading stops past MAX_BYTES, and the decode is done before any file is touched, so
            // a refused picture never writes a partial file.
            final android.graphics.Bitmap whole = shrink(readAll(source));
            try {
                write(whole, partial);
            } finally {
                whole.recycle();
            }
            // This is checked after the PNG is written but before the move, so giving up leaves
            // the stored picture as it was. The finally block then deletes the partial file.
            if (!keep.getAsBoolean()) throw new Refused(Refusal.NOT_SAVED, "Given up on");
            try {
                Files.move(partial.toPath(), privateFile.toPath(),
                        StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                // This is set only once the move has succeeded. Every earlier exit, including a
                // Refused from reading or decoding, leaves it false so the partial file gets
                // deleted.
                placed = true;
            } catch (final IOException | RuntimeException e) {
                throw new Refused(Refusal.NOT_SAVED, e.getClass().getSimpleName());
            }
            // The cached copy is dropped only after the new file is in place, so it is never
            // reloaded from a missing file.
            HomeHeader.forget();
        } finally {
            try {
                source.close();
            } catch (final IOException | RuntimeException e) {
                // Closing a stream that refuses to close warns of nothing.
            }
            if (!placed) partial.delete();
        }
    }

    /**
     * The size a {@code width} by {@code height} picture shrinks to, keeping its shape within
     * {@link #MAX_WIDTH} and {@link #MAX_HEIGHT}. Smaller is left as it is, never stretched to fill it.
     */
    public static int[] fit(final int width, final int height) {
        // The factor is capped at 1, so pictures are only ever shrunk. For example, 4000x1000
        // gives min(0.256, 0.256), which is 1024x256, and 2000x100 gives 0.512, which is 1024x51.
        final float factor = Math.min(1f, Math.min(
                MAX_WIDTH / (float) width, MAX_HEIGHT / (float) height));
        // A very thin picture such as 10000x1 rounds its height to 0. The floor of 1 keeps both
        // sides positive.
        return new int[] { Math.max(1, Math.round(width * factor)),
                Math.max(1, Math.round(height * factor)) };
    }

    /**
     * The stored picture's bytes, or null if there is no file, it is bigger than {@link #MAX_BYTES},
     * or it can't be read.
     */
    public static byte[] keep(final File privateFile) {
        try {
            // Checking the length first keeps an oversized file from being loaded into memory.
            if (!privateFile.isFile() || privateFile.length() > MAX_BYTES) return null;
            return Files.readAllBytes(privateFile.toPath());
        } catch (final IOException | RuntimeException e) {
            return null;
        }
    }

    /** The picture's bytes, or the reason it was never whole. */
    public static byte[] readAll(final java.io.InputStream source) throws Refused {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final byte[] chunk = new byte[64 * 1024];
        long read = 0L;
        for (;;) {
            final int n;
            try {
                n = source.read(chunk);
            } catch (final IOException | RuntimeException e) {
                throw new Refused(Refusal.UNREADABLE, e.getClass().getSimpleName());
            }
            if (n == -1) break;
            // The total is checked before the chunk is buffered, so no more than MAX_BYTES is ever
            // held. Exactly MAX_BYTES is still accepted.
            if ((read += n) > MAX_BYTES) throw new Refused(Refusal.TOO_LARGE,
                    "Larger than " + MAX_BYTES + " bytes"); //$NON-NLS-1$ //$NON-NLS-2$
            bytes.write(chunk, 0, n);
        }
        // An empty stream counts as not a picture rather than as unreadable.
        if (read == 0L) throw new Refused(Refusal.NOT_A_PICTURE, "Empty file"); //$NON-NLS-1$
        return bytes.toByteArray();
    }

    /** Deletes the stored picture and drops the cached copy; true if no file is left behind. */
    public static boolean remove(final File privateFile) {
        // A missing file counts as removed.
        final boolean removed = !privateFile.exists() || privateFile.delete();
        // The cache is dropped even if deletion failed.
        HomeHeader.forget();
        return removed;
    }

    /**
     * Writes previously kept bytes back as the stored picture and drops the cached copy. Returns
     * whether it worked.
     */
    public static boolean restore(final byte[] bytes, final File privateFile) {
        final File partial = new File(privateFile.getParentFile(), PARTIAL);
        try {
            Files.write(partial.toPath(), bytes);
            Files.move(partial.toPath(), privateFile.toPath(),
                    StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            HomeHeader.forget();
            return true;
        } catch (final IOException | RuntimeException e) {
            android.util.Log.w("NorneVia", //$NON-NLS-1$
                    "Can't put the header picture back: " + e.getClass().getSimpleName()); //$NON-NLS-1$
            // On failure the previously stored file is left as it was.
            partial.delete();
            return false;
        }
    }

    /** Decodes the picture into a software bitmap no bigger than {@link #fit} allows. */
    public static android.graphics.Bitmap shrink(final byte[] bytes) throws Refused {
        final android.graphics.Bitmap whole;
        try {
            whole = android.graphics.ImageDecoder.decodeBitmap(
                    android.graphics.ImageDecoder.createSource(java.nio.ByteBuffer.wrap(bytes)),
                    (decoder, info, source) -> {
                        // A software bitmap, scaled down only when it is bigger than the header.
                        decoder.setAllocator(android.graphics.ImageDecoder.ALLOCATOR_SOFTWARE);
                        final android.util.Size size = info.getSize();
                        final int[] fitted = fit(size.getWidth(), size.getHeight());
                        // The target size is set only when fit changed something, so small
                        // pictures decode at their own size.
                        if (fitted[0] != size.getWidth() || fitted[1] != size.getHeight()) {
                            decoder.setTargetSize(fitted[0], fitted[1]);
                        }
                    });
        } catch (final IOException | RuntimeException e) {
            throw new Refused(Refusal.NOT_A_PICTURE, e.getClass().getSimpleName());
        }
        if (whole.getWidth() <= 0 || whole.getHeight() <= 0) {
            throw new Refused(Refusal.NOT_A_PICTURE, "Decoded to nothing"); //$NON-NLS-1$
        }
        return whole;
    }

    private static void write(final android.graphics.Bitmap frame, final File target)
            throws Refused {
        try (FileOutputStream out = new FileOutputStream(target)) {
            // PNG is lossless, so the quality argument has no effect.
            if (!frame.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)) {
                throw new Refused(Refusal.NOT_SAVED, "The PNG wasn't written"); //$NON-NLS-1$
            }
        } catch (final IOException e) {
            throw new Refused(Refusal.NOT_SAVED, e.getClass().getSimpleName());
        }
    }

    /** Why a picture came to nothing. */
    public enum Refusal {
        /** There was no stream, or it could not be read. */
        UNREADABLE,
        /** It was empty or did not decode as a picture. */
        NOT_A_PICTURE,
        /** It was bigger than {@link #MAX_BYTES}. */
        TOO_LARGE,
        /** It could be read but not be saved. */
        NOT_SAVED
    }

    /** A picture that could not be made the header. */
    public static final class Refused extends Exception {
        final Refusal reason;

        public Refused(final Refusal reason, final String why) {
            super(why);
            this.reason = reason;
        }
    }
}
