package app.nornevia.extension;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class VoiceMessages {
    static final String KEY = "save_voice";
    /**
     * 25 << 20 is 26,214,400 bytes, the largest recording read into memory; anything longer is not
     * saved.
     */
    static final int MAX_BYTES = 25 << 20;
    // number of hex digits of the SHA-256 kept in a file name
    static final int HASH_CHARS = 12;
    static final String FOLDER = "Messenger";

    public enum Format {
        M4A("audio/mp4", "m4a"), OGG("audio/ogg", "ogg"),
        AMR("audio/amr", "amr"), WAV("audio/wav", "wav"),
        WEBM("audio/webm", "webm"), AAC("audio/aac", "aac"), MP3("audio/mpeg", "mp3");

        final String mime, extension;

        Format(String mime, String extension) {
            this.mime = mime;
            this.extension = extension;
        }

        /**
         * Fixed signatures are tested first and the loose MPEG frame sync test last, so a
         * signature always wins. Unknown data gives null.
         */
        public static Format of(byte[] data) {
            if (starts(data, 4, "ftyp")) return M4A;
            if (starts(data, 0, "OggS")) return OGG;
            if (starts(data, 0, "#!AMR")) return AMR;
            if (starts(data, 0, "RIFF") && starts(data, 8, "WAVE")) return WAV;
            // the EBML header that WebM files start with
            if (data.length >= 4 && (data[0] & 0xFF) == 0x1A && (data[1] & 0xFF) == 0x45 && (data[2] & 0xFF) == 0xDF && (data[3] & 0xFF) == 0xA3) return WEBM;
            if (starts(data, 0, "ID3")) return MP3;
            if (data.length >= 2 && (data[0] & 0xFF) == 0xFF) {
                // a frame sync with layer 0 is AAC-ADTS, a nonzero layer is MPEG audio
                if ((data[1] & 0xF6) == 0xF0) return AAC;
                if ((data[1] & 0xE0) == 0xE0 && (data[1] & 0x06) != 0) return MP3;
            }
            return null;
        }

        private static boolean starts(byte[] data, int at, String text) {
            // Data too short is a mismatch rather than an out of bounds read; each char is
            // compared as one byte, so text must be ASCII.
            if (data.length < at + text.length()) return false;
            for (int i = 0; i < text.length(); i++) if (data[at + i] != (byte) text.charAt(i)) return false;
            return true;
        }
    }

    public interface Library {
        boolean has(Context context, String displayName);

        void add(Context context, String displayName, String mime, byte[] data) throws IOException;
    }

    public static final class SharedAudio implements Library {
        /**
         * VOLUME_EXTERNAL_PRIMARY needs API 29, which played() checks before queueing.
         */
        public static Uri collection() {
            return MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        }

        // Recordings is a standard folder from Android 12 on
        public static String folder() {
            return (Build.VERSION.SDK_INT >= 31 ? android.os.Environment.DIRECTORY_RECORDINGS : android.os.Environment.DIRECTORY_MUSIC) + "/" + FOLDER;
        }

        @Override
        public boolean has(Context context, String displayName) {
            // Matches any name holding " <hash>." as name() builds it, whatever the date or
            // extension; the hash is hex, so it carries no LIKE wildcards.
            Cursor found = context.getContentResolver().query(collection(), new String[]{MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DISPLAY_NAME + " LIKE ?", new String[]{"% " + displayName + ".%"}, null);
            boolean any = false;
            try {
                // A null cursor reads as not found, so the copy is still made.
                any = found != null && found.getCount() > 0;
            } finally {
                if (found != null) found.close();
            }
            return any;
        }

        @Override
        public void add(Context context, String displayName, String mime, byte[] data) throws IOException {
            ContentResolver content = context.getContentResolver();
            ContentValues record = new ContentValues();
            record.put(MediaStore.Audio.Media.DISPLAY_NAME, displayName);
            record.put(MediaStore.Audio.Media.MIME_TYPE, mime);
            record.put(MediaStore.Audio.Media.RELATIVE_PATH, folder());
            // meanwhile nobody else gets an empty or half written file
            record.put(MediaStore.Audio.Media.IS_PENDING, 1);
            Uri item = content.insert(collection(), record);
            if (item == null) throw new IOException("MediaStore made no item");
            try {
                try (OutputStream stream = content.openOutputStream(item)) {
                    if (stream == null) throw new IOException("MediaStore gave no stream");
                    stream.write(data);
                }
                // A fresh record, so the update touches only IS_PENDING.
                record = new ContentValues();
                record.put(MediaStore.Audio.Media.IS_PENDING, 0);
                content.update(item, record, null, null);
            } catch (Throwable failed) {
                // drop the half made item
                content.delete(item, null, null);
                throw failed;
            }
        }
    }

    static volatile Library library = new SharedAudio();
    /**
     * Hashes stored in this process; entries are never removed, so repeat plays skip the
     * MediaStore query.
     */
    static final Set<String> saved = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());
    static final int PENDING = 8;
    static Executor copies = worker();

    private VoiceMessages() {
    }

    public static String hash(byte[] data) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
        StringBuilder name = new StringBuilder();
        // Locale.ROOT keeps the digits ASCII whatever the device language.
        for (byte b : digest) name.append(String.format(Locale.ROOT, "%02x", b & 0xFF));
        // Keeps 12 of the 64 hex digits, i.e. 48 bits of the digest.
        return name.substring(0, HASH_CHARS);
    }

    public static String name(String hash, Format format, java.util.Date when) {
        // Gives "Voice message yyyy-MM-dd HH.mm.ss <12 hex>.<ext>" in the default time zone; a new
        // formatter per call because SimpleDateFormat is not thread-safe.
        return "Voice message " + new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.ROOT).format(when) + " " + hash + "." + format.extension;
    }

    /**
     * Only these schemes open through ContentResolver; anything else, such as a web address, is
     * not copied.
     */
    public static boolean onPhone(Uri source) {
        if (source == null) return false;
        String scheme = source.getScheme();
        return "file".equals(scheme) || "content".equals(scheme);
    }

    public static void played(Uri source) {
        try {
            // RELATIVE_PATH and IS_PENDING in MediaStore need API 29.
            if (onPhone(source) && Build.VERSION.SDK_INT >= 29 && Settings.enabled(KEY)) {
                Context appContext = Settings.appContext;
                if (appContext != null) {
                    // Reading and hashing up to 25 MiB runs on the copy worker, not on the
                    // caller's thread.
                    copies.execute(() -> save(appContext, source));
                    return;
                }
            }
        } catch (RejectedExecutionException tooMany) {
            // a full queue drops this copy
        } catch (Throwable th) {
            Settings.hookFailedPrivately(KEY, "Can't queue a voice message copy", th);
        }
    }

    public static byte[] read(ContentResolver content, Uri source) throws IOException {
        InputStream stream;
        try {
            stream = content.openInputStream(source);
        } catch (java.io.FileNotFoundException gone) {
            return null;
        }
        if (stream == null) {
            if (stream != null) stream.close();
            return null;
        }
        try (InputStream input = stream) {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[65536];
            int read;
            while ((read = input.read(buffer)) != -1) {
                data.write(buffer, 0, read);
                // The check follows each write, so up to MAX_BYTES plus one 65,536 byte buffer is
                // held before giving up.
                if (data.size() > MAX_BYTES) return null;
            }
            // An empty source counts as nothing to save.
            return data.size() == 0 ? null : data.toByteArray();
        }
    }

    /**
     * True when the recording is stored now or already was; false when unreadable, too large, of
     * unknown format or on any failure. force skips only the in-memory set, and the MediaStore
     * check still prevents a second file.
     */
    public static boolean keep(Context context, Uri source, boolean force) {
        try {
            byte[] data = read(context.getContentResolver(), source);
            if (data == null) return false;
            Format format = Format.of(data);
            if (format == null) {
                Log.w("NorneVia", "save_voice: the voice message isn't in a sound format Hush knows");
                return false;
            }
            String hash = hash(data);
            if (!force && saved.contains(hash)) return true;
            if (!library.has(context, hash)) {
                library.add(context, name(hash, format, new java.util.Date()), format.mime, data);
            }
            // Remembered even when the file already existed, so later plays skip the query.
            saved.add(hash);
            return true;
        } catch (Throwable th) {
            Settings.hookFailedPrivately(KEY, "Can't save a voice message", th);
            return false;
        }
    }

    public static void save(Context context, Uri source) {
        keep(context, source, false);
    }

    private static Executor worker() {
        // With one thread and room for 8 queued copies, a further copy throws
        // RejectedExecutionException, which played() drops.
        ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(PENDING);
        ThreadFactory named = task -> {
            Thread thread = new Thread(task, "HushVoiceCopy");
            // A daemon, so a pending copy never keeps the VM from exiting.
            thread.setDaemon(true);
            return thread;
        };
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, queue, named);
        // The thread ends after 10 idle seconds and is made anew for the next copy.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
