package app.nornevia.extension;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

// The photos that came with logged messages, each sealed in a file of its
// own in the app's files folder.
final class MessageLogMedia {
    /**
     * Lives under getFilesDir, so the photos sit in the app's own storage.
     */
    static final String DIR = "hush_message_log_media";
    /**
     * Only names of this form are ever turned into a File, so a stored or restored name can't
     * point outside the folder.
     */
    private static final Pattern NAME = Pattern.compile("[0-9a-f]{64}");

    // Largest photo taken, and the most all kept photos may add up to.
    static final int MAX_BYTES = 1024 * 1024;
    static final long MAX_TOTAL_BYTES = 16L * 1024L * 1024L;

    // What sealing adds to a photo's size.
    private static final int SEAL_BYTES = 28;

    private MessageLogMedia() {}

    // Deletes every kept photo and the folder; false when something stayed.
    public static boolean deleteAll(Context context) {
        File dir = new File(context.getFilesDir(), DIR);
        String[] files = dir.list();
        boolean deleted = true;
        if (files != null) {
            // Uses &= rather than &&, so every file is still tried after one fails.
            for (String name : files) deleted &= new File(dir, name).delete();
        }
        // When the folder never existed, this returns true and nothing is reported.
        if (dir.exists()) deleted &= dir.delete();
        if (!deleted) {
            Settings.hookFailedPrivately("message_log", "Can't delete the message log's photos",
                new IOException("delete failed: " + DIR));
        }
        return deleted;
    }

    // Seals an image under a digest of its thread and message id and returns
    // that name, or "" when nothing was kept.
    public static String keep(Context context, String thread, String id, Uri uri, String type) {
        if (context == null || uri == null || type == null || !type.startsWith("image/")) return "";
        if (id == null || id.isEmpty()) return "";

        // The '\0' keeps thread "ab" with id "c" apart from thread "a" with id "bc". The same
        // thread and id always give the same name.
        String name = MessageLog.digest(thread + '\0' + id);
        try {
            byte[] bytes;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) return "";
                // Gives up once past MAX_BYTES, so an oversized photo is never read in full and is
                // then skipped.
                bytes = readUpTo(in, MAX_BYTES);
            }
            if (bytes == null || bytes.length == 0) return "";

            File dir = new File(context.getFilesDir(), DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't make " + DIR);
            MessageLog.sealInto(dir, name, bytes);
            return name;
        } catch (Exception failure) {
            Settings.hookFailedPrivately("message_log", "Can't keep a photo in the message log", failure);
            return "";
        }
    }

    // Deletes every photo the kept entries don't refer to, and the ones
    // past MAX_TOTAL_BYTES counting from the end of the list.
    public static void tidy(Context context, List<MessageLog.Entry> kept) {
        File dir = new File(context.getFilesDir(), DIR);
        String[] files = dir.list();
        if (files == null) return;

        Set<String> keep = new HashSet<>();
        long used = 0;
        // A name shared by several entries is counted once. A photo whose file is missing adds
        // nothing.
        for (int i = kept.size() - 1; i >= 0; i--) {
            String name = kept.get(i).media;
            if (name.isEmpty() || keep.contains(name)) continue;
            File file = file(context, name);
            if (file == null || !file.isFile()) continue;
            used += file.length();
            // Stops at the first photo that would go over, so every photo before it in the list is
            // dropped too, even a small one. For example, with files of 10, 5 and 3 MiB from the
            // end, 10 and 5 are kept and 3 would make 18, which is over 16.
            if (used > MAX_TOTAL_BYTES) break;
            keep.add(name);
        }

        // Anything not kept is deleted, including files whose names don't fit NAME.
        for (String name : files) {
            if (keep.contains(name)) continue;
            File file = new File(dir, name);
            // Reported only when the file is still there, so a file already gone counts as
            // deleted.
            if (!file.delete() && file.exists()) {
                Settings.hookFailedPrivately("message_log", "Can't delete a photo from the message log",
                    new IOException("delete failed: " + name));
            }
        }
        // The folder goes too once no photo is kept.
        if (keep.isEmpty() && !dir.delete() && dir.exists()) {
            Settings.hookFailedPrivately("message_log", "Can't delete the message log's photos",
                new IOException("delete failed: " + DIR));
        }
    }

    public static File file(Context context, String name) {
        if (name == null || !NAME.matcher(name).matches()) return null;
        return new File(new File(context.getFilesDir(), DIR), name);
    }

    public static byte[] open(Context context, String name) throws MessageLog.Damaged, IOException,
        InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
        NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException,
        IllegalBlockSizeException, NoSuchPaddingException {
        File file = file(context, name);
        // A name that doesn't fit NAME opens nothing, and no error is raised.
        if (file == null) return null;
        // No bigger than the largest photo kept, plus the seal.
        return MessageLog.open(file, MAX_BYTES + SEAL_BYTES);
    }

    // Every photo the entries refer to, opened and keyed by name.
    public static Map<String, byte[]> openAll(Context context, List<MessageLog.Entry> list) {
        // Keeps the order of first reference, and opens each shared photo only once.
        Map<String, byte[]> kept = new LinkedHashMap<>();
        for (MessageLog.Entry entry : new ArrayList<>(list)) {
            if (entry.media.isEmpty() || kept.containsKey(entry.media)) continue;
            try {
                byte[] sealed = open(context, entry.media);
                if (sealed != null) kept.put(entry.media, sealed);
            } catch (Exception ignored) {
                // One photo lost leaves the rest of the log worth having.
            }
        }
        return kept;
    }

    // The photo decoded, halved while it stays at least maxSize wide.
    public static Bitmap picture(Context context, String name, int maxSize) throws MessageLog.Damaged, IOException,
        InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
        NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException,
        IllegalBlockSizeException, NoSuchPaddingException {
        byte[] sealed = open(context, name);
        if (sealed == null) return null;

        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // Reads the bounds alone, so no pixels are allocated yet.
        BitmapFactory.decodeByteArray(sealed, 0, sealed.length, size);
        if (size.outWidth <= 0 || size.outHeight <= 0) return null;

        BitmapFactory.Options read = new BitmapFactory.Options();
        read.inSampleSize = 1;
        while (maxSize > 0 && size.outWidth / (read.inSampleSize * 2) >= maxSize) read.inSampleSize *= 2;
        return BitmapFactory.decodeByteArray(sealed, 0, sealed.length, read);
    }

    // Seals the given photos back into the folder.
    public static void restore(Context context, Map<String, byte[]> kept) throws IOException,
        InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
        NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException,
        IllegalBlockSizeException, NoSuchPaddingException {
        // Nothing to write, so no folder is made.
        if (kept.isEmpty()) return;

        File dir = new File(context.getFilesDir(), DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't make " + DIR);
        for (Map.Entry<String, byte[]> entry : kept.entrySet()) {
            // Only names this class would make.
            if (file(context, entry.getKey()) != null) {
                MessageLog.sealInto(dir, entry.getKey(), entry.getValue());
            }
        }
    }

    // The stream's bytes, or null when there are more than max of them.
    private static byte[] readUpTo(InputStream in, int max) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = in.read(chunk)) != -1) {
            out.write(chunk, 0, read);
            // Checked after each chunk, so up to max + 8192 bytes are buffered before giving up.
            // Exactly max bytes is still accepted.
            if (out.size() > max) return null;
        }
        return out.toByteArray();
    }
}
