package app.nornevia.extension;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Predicate;

/**
 * The user's font file, copied into the app's files so that it stays readable after the picked
 * document goes away. A copy replaces the file whole, and only once the font loads and the choice
 * is saved.
 */
final class FontFile {
    /** Held while the font file or its choices change. */
    static final Object LOCK = new Object();
    static final String NAME = "custom_font";
    /** The largest font file taken. */
    static final int MAX_BYTES = 20 * 1024 * 1024;

    /** Why a picked file wasn't taken. */
    enum Refusal { NOT_A_FONT, TOO_LARGE, WONT_LOAD, NOT_SAVED, UNREADABLE }

    static final class Refused extends Exception {
        final Refusal reason;

        Refused(Refusal reason, String detail) {
            super(reason + ": " + detail);
            this.reason = reason;
        }
    }

    /** Saves the choice of the new file, and takes it back if the file can't be put in place. */
    interface Choice {
        boolean save();

        void undo();
    }

    private FontFile() {}

    static File file(Context context) {
        return new File(context.getFilesDir(), NAME);
    }

    /**
     * Copies a font from the stream to target: refused when the stream is missing, isn't a
     * TrueType or OpenType font, is too large, doesn't load, or its choice isn't saved.
     */
    static void copy(InputStream stream, File target, Predicate<File> loads, Choice choice) throws Refused {
        if (stream == null) throw new Refused(Refusal.UNREADABLE, "No stream");
        File copy = new File(target.getParentFile(), NAME + ".new");
        try {
            try (InputStream in = stream; FileOutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[64 * 1024];
                long total = 0;
                int read;
                boolean first = true;
                while ((read = in.read(buffer)) != -1) {
                    if (first && read > 0) {
                        byte[] head = new byte[4];
                        int got = Math.min(read, 4);
                        System.arraycopy(buffer, 0, head, 0, got);
                        if (got < 4 || !isFont(head)) throw new Refused(Refusal.NOT_A_FONT, "Header");
                        first = false;
                    }
                    total += read;
                    if (total > MAX_BYTES) throw new Refused(Refusal.TOO_LARGE, total + " bytes");
                    out.write(buffer, 0, read);
                }
                if (first) throw new Refused(Refusal.NOT_A_FONT, "Empty");
                out.getFD().sync();
            } catch (IOException e) {
                throw new Refused(Refusal.UNREADABLE, e.getClass().getSimpleName());
            }
            if (!loads.test(copy)) throw new Refused(Refusal.WONT_LOAD, "Doesn't load");
            synchronized (LOCK) {
                if (!choice.save()) throw new Refused(Refusal.NOT_SAVED, "Choice");
                if (!copy.renameTo(target)) {
                    choice.undo();
                    throw new Refused(Refusal.NOT_SAVED, "Rename");
                }
            }
        } finally {
            if (copy.exists()) copy.delete();
        }
    }

    /** TrueType (1.0 or "true") and OpenType ("OTTO") files. */
    static boolean isFont(byte[] head) {
        int tag = ((head[0] & 255) << 24) | ((head[1] & 255) << 16) | ((head[2] & 255) << 8) | (head[3] & 255);
        return tag == 0x00010000 || tag == 0x4F54544F || tag == 0x74727565;
    }

    /** Removes copies of the font file left in dir, other than keep. */
    static void dropAdjusted(File dir, File keep) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.getName().startsWith(NAME + ".") && !file.equals(keep)) file.delete();
        }
    }
}
