/*
 * Keeps chat messages in one JSON document, sealed with AES-GCM under a key held in Android's key
 * store, in the app's files directory. The methods that read or change the log are synchronized on
 * the class and work the same way: read opens the file into a State, the State's lists are
 * changed, and write reseals the whole document through a temporary file that replaces the old
 * one. A file whose seal won't open is renamed to SET_ASIDE once, and an empty log starts. Any
 * other read failure marks the State failed, and nothing is written over it. Pruning by the keep
 * limit and MAX_ENTRIES runs on each kept message and on each load.
 */
package app.nornevia.extension;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The message log: messages kept as their notification arrives, newest first, sealed with a key
 * that never leaves Android's key store, in the app's own files. A log that can no longer be
 * opened is set aside, so that new messages can still be kept.
 */
final class MessageLog {
    /**
     * The log's file name. SET_ASIDE holds at most one set-aside log, because read renames only
     * when that file doesn't exist yet.
     */
    static final String FILE = "hush_message_log";
    static final String SET_ASIDE = "hush_message_log.aside";
    private static final String KEY_ALIAS = "hush_message_log";
    private static final String KEY_STORE = "AndroidKeyStore";
    /**
     * Preference keys: the chosen days, the previous limit in milliseconds kept during a grace
     * period, and the time that grace ends.
     */
    private static final String KEEP = "message_log_keep_days";
    private static final String GRACE = "message_log_keep_grace";
    private static final String GRACE_UNTIL = "message_log_keep_grace_until";
    /** The choices offered for how long messages are kept, in days; 0 keeps them until cleared. */
    static final int[] KEEP_CHOICES = {30, 90, 365, 0};
    /**
     * Used when there are no preferences yet, or no choice has been saved.
     */
    static final int DEFAULT_KEEP_DAYS = 30;
    private static final long DAY_MS = 86_400_000L;
    /** How long older messages stay after the limit was shortened, in case it is changed back. */
    static final long GRACE_MS = 10 * 60_000L;
    /** The most messages the log keeps. */
    static final int MAX_ENTRIES = 5000;
    /**
     * received and noteNames both clip text to this length, so the stored text and a later
     * notification's text compare equal.
     */
    static final int MAX_TEXT = 4000;
    static final int MAX_NAME = 80;
    /** The log file is never read past this size. */
    private static final int MAX_FILE_BYTES = 16 * 1024 * 1024;
    /**
     * open reads the first IV_BYTES bytes as the nonce that sealInto wrote ahead of the sealed
     * bytes.
     */
    private static final int IV_BYTES = 12;
    /**
     * With the 12-byte nonce, this means a valid file is at least 12 + 16 = 28 bytes long.
     */
    private static final int TAG_BITS = 128;

    /** One logged message. */
    static final class Entry {
        /**
         * Milliseconds when the message was kept. thread is the notification's tag, and id is the
         * message id it was shown under.
         */
        final long time;
        final String thread;
        final String id;
        final String sender;
        final String chat;
        final String text;
        final boolean attachment;
        final boolean unsent;
        final String media;

        /**
         * Null strings become "", so comparisons such as kept.id.equals(msgId) never meet a null
         * field.
         */
        Entry(long time, String thread, String id, String sender, String chat, String text,
                boolean attachment, boolean unsent, String media) {
            this.time = time;
            this.thread = thread == null ? "" : thread;
            this.id = id == null ? "" : id;
            this.sender = sender == null ? "" : sender;
            this.chat = chat == null ? "" : chat;
            this.text = text == null ? "" : text;
            this.attachment = attachment;
            this.unsent = unsent;
            this.media = media == null ? "" : media;
        }

        /**
         * Entries are never changed in place. A change builds a copy with the new sender, chat and
         * unsent flag, and it replaces the old entry in the list.
         */
        Entry with(String sender, String chat, boolean unsent) {
            return new Entry(time, thread, id, sender, chat, text, attachment, unsent, media);
        }

        /**
         * These keys must match the ones that of reads back.
         */
        JSONObject json() throws JSONException {
            return new JSONObject().put("time", time).put("thread", thread).put("id", id)
                    .put("sender", sender).put("chat", chat).put("text", text)
                    .put("attachment", attachment).put("unsent", unsent).put("media", media);
        }

        /**
         * The opt getters give 0, "" or false for a missing key, so an entry with missing fields
         * still loads.
         */
        static Entry of(JSONObject json) {
            return new Entry(json.optLong("time"), json.optString("thread"), json.optString("id"),
                    json.optString("sender"), json.optString("chat"), json.optString("text"),
                    json.optBoolean("attachment"), json.optBoolean("unsent"),
                    json.optString("media"));
        }
    }

    /** What a load found. */
    static final class LoadResult {
        /** Newest first. */
        final List<Entry> entries;
        /** Names the user gave chats, by thread. */
        final Map<String, String> names;
        /** The log is there but couldn't be read. */
        final boolean failed;
        /** An older log that couldn't be opened is set aside. */
        final boolean setAside;

        LoadResult(List<Entry> entries, Map<String, String> names, boolean failed, boolean setAside) {
            this.entries = entries;
            this.names = names;
            this.failed = failed;
            this.setAside = setAside;
        }
    }

    /** What a clear took away, for an undo. */
    static final class Cleared {
        /**
         * cleared is true only when the file, the set-aside log, the photos and the key were all
         * removed. The other fields are empty when the log couldn't be read.
         */
        final boolean cleared;
        final List<Entry> removed;
        final Map<String, String> names;
        final Map<String, byte[]> media;

        Cleared(boolean cleared, List<Entry> removed, Map<String, String> names,
                Map<String, byte[]> media) {
            this.cleared = cleared;
            this.removed = removed;
            this.names = names;
            this.media = media;
        }
    }

    /** A sealed file that can't be opened: cut short, tampered with, or its key is gone. */
    static final class Damaged extends Exception {
        /**
         * read treats this case alone as grounds to set the file aside. Every other exception from
         * open only marks the load failed.
         */
        Damaged(String message) {
            super(message);
        }

        Damaged(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private MessageLog() {}

    // ---- Keeping messages ----

    /**
     * Keeps the message shown under msgId by one of Messenger's chat notifications, with its
     * photo when it has one. Does nothing while the message log is off.
     */
    static synchronized void received(Context context, String msgId) {
        try {
            // The message log's setting is checked first, so nothing is read or sealed while the
            // log is off.
            if (context == null || !Settings.wouldUse("message_log")) return;
            ChatNotifications.Line line = ChatNotifications.line(context, msgId);
            if (line == null) return;
            // The notification's tag serves as the chat's key for every entry, and for noteNames
            // and unsent later.
            String thread = line.shown.getTag();
            Notification notification = line.shown.getNotification();
            String chat = ChatNotifications.conversation(notification);
            // A sender named by the notification line wins. Otherwise it is worked out from the
            // notification itself.
            String sender = line.sender != null ? line.sender
                    : ChatNotifications.sender(notification, line.text, thread);
            boolean attachment = line.data != null;
            String media = attachment
                    ? MessageLogMedia.keep(context, thread, msgId, line.data, line.type) : "";
            // A message with neither text nor a photo is not logged.
            if ((line.text == null || line.text.isEmpty()) && !attachment) return;
            long now = System.currentTimeMillis();
            State state = read(context);
            // An unreadable log is left as it is, rather than overwritten by one holding only this
            // message.
            if (state.failed) return;
            // A message already kept under the same id and chat isn't added again when its
            // notification shows again.
            for (Entry kept : state.entries) if (kept.id.equals(msgId) && kept.thread.equals(thread)) return;
            // Index 0 keeps the list newest first, which prune and LoadResult rely on.
            state.entries.add(0, new Entry(now, thread, msgId, sender, chat,
                    clip(line.text, MAX_TEXT), attachment, false, media));
            // Pruning before the write keeps the limits true for what is on disk.
            prune(context, state, now);
            write(context, state);
            // tidy is handed the list exactly as it was written.
            MessageLogMedia.tidy(context, state.entries);
            Settings.enabled("message_log");
        } catch (Exception | OutOfMemoryError e) {
            Settings.hookFailedPrivately("message_log", "Can't keep a message in the message log", e);
        }
    }

    /** Marks the logged message under msgId as unsent. */
    static synchronized boolean unsent(Context context, String thread, String msgId) {
        try {
            if (context == null || msgId == null) return false;
            State state = read(context);
            if (state.failed) return false;
            boolean marked = false;
            for (int i = 0; i < state.entries.size(); i++) {
                Entry entry = state.entries.get(i);
                // A null thread matches the id in any chat. Entries already unsent are skipped, so
                // true means at least one entry changed and the file was rewritten.
                if (entry.id.equals(msgId) && (thread == null || entry.thread.equals(thread)) && !entry.unsent) {
                    state.entries.set(i, entry.with(entry.sender, entry.chat, true));
                    marked = true;
                }
            }
            if (marked) write(context, state);
            return marked;
        } catch (Exception e) {
            Settings.hookFailedPrivately("message_log", "Can't mark an unsent message", e);
            return false;
        }
    }

    /**
     * Fills in the sender and the chat's name of logged lines of a chat that lack them, from the
     * chat's notification.
     */
    static synchronized void noteNames(String chat, String sender, String text, Notification notification) {
        Context context = Settings.appContext;
        if (context == null || chat == null || text == null) return;
        try {
            // With no log file there are no lines to fill in, so nothing is read.
            if (!file(context).isFile()) return;
            State state = read(context);
            if (state.failed) return;
            String title = notification == null ? null : ChatNotifications.conversation(notification);
            // The text is clipped the way received clipped it, so a long message still matches its
            // stored line.
            String clipped = clip(text, MAX_TEXT);
            boolean changed = false;
            for (int i = 0; i < state.entries.size(); i++) {
                Entry entry = state.entries.get(i);
                if (!entry.thread.equals(chat) || !entry.text.equals(clipped)) continue;
                // Only empty fields are filled in. A sender or chat name already stored is never
                // replaced.
                String who = entry.sender.isEmpty() && sender != null ? sender : entry.sender;
                String group = entry.chat.isEmpty() && title != null ? title : entry.chat;
                if (!who.equals(entry.sender) || !group.equals(entry.chat)) {
                    state.entries.set(i, entry.with(who, group, entry.unsent));
                    changed = true;
                }
            }
            if (changed) write(context, state);
        } catch (Exception e) {
            Settings.hookFailedPrivately("message_log", "Can't note the names of a chat", e);
        }
    }

    /** Drops messages past the kept time, saving them first when that is chosen, and past MAX_ENTRIES. */
    private static void prune(Context context, State state, long now) throws IOException {
        long keep = keepMs(now);
        List<Entry> moved = new ArrayList<>();
        // The loop walks from the oldest end, so each removal leaves the indices still to be
        // visited unchanged. Adding at 0 keeps the removed entries newest first. For example, with
        // 5,001 entries and no age limit, only index 5000 goes. A keep of 0 drops entries by count
        // alone.
        for (int i = state.entries.size() - 1; i >= 0; i--) {
            Entry entry = state.entries.get(i);
            if ((keep > 0 && now - entry.time > keep) || i >= MAX_ENTRIES) moved.add(0, state.entries.remove(i));
        }
        // Expiring messages are saved only when the log is in use and the user chose to save them.
        if (!moved.isEmpty() && Settings.wouldUse("message_log")
                && Settings.preferences.getBoolean("message_log_save_expiring", false)) {
            MessageLogExport.saveExpiring(context, moved, state.names, now);
        }
    }

    // ---- Reading it ----

    /** The log as it is now; never throws. */
    static synchronized LoadResult loadResult() {
        Context context = Settings.appContext;
        if (context == null) return new LoadResult(new ArrayList<>(), new LinkedHashMap<>(), true, false);
        // This is checked before read, which may rename the log to SET_ASIDE. The value is used
        // only if the load throws. Otherwise the check is repeated afterwards, so a log set aside
        // during this load is reported.
        boolean aside = new File(context.getFilesDir(), SET_ASIDE).exists();
        try {
            State state = read(context);
            if (!state.failed) {
                long now = System.currentTimeMillis();
                int before = state.entries.size();
                prune(context, state, now);
                // The file is rewritten only when pruning dropped something.
                if (state.entries.size() != before) write(context, state);
            }
            return new LoadResult(Collections.unmodifiableList(state.entries),
                    Collections.unmodifiableMap(state.names), state.failed,
                    new File(context.getFilesDir(), SET_ASIDE).exists());
        } catch (Exception | OutOfMemoryError e) {
            Settings.hookFailedPrivately("message_log", "Can't open the message log", e);
            return new LoadResult(new ArrayList<>(), new LinkedHashMap<>(), true, aside);
        }
    }

    private static final class State {
        final List<Entry> entries = new ArrayList<>();
        final Map<String, String> names = new LinkedHashMap<>();
        /**
         * True means the log's contents are unknown. Callers then return without writing.
         */
        boolean failed;
    }

    private static File file(Context context) {
        return new File(context.getFilesDir(), FILE);
    }

    /**
     * Reads the sealed log. A log whose seal doesn't open is set aside and an empty one begins;
     * a log that can't be read for another reason is reported as failed.
     */
    private static State read(Context context) throws JSONException {
        State state = new State();
        File file = file(context);
        // A missing file is an empty log, not a failure.
        if (!file.isFile()) return state;
        byte[] plain;
        try {
            plain = open(file, MAX_FILE_BYTES);
        } catch (Damaged damaged) {
            File aside = new File(context.getFilesDir(), SET_ASIDE);
            // The damaged file is renamed only when no earlier one is set aside. If one is, or the
            // rename fails, the load fails, so the damaged file isn't overwritten.
            if (!aside.exists() && file.renameTo(aside)) return state;
            state.failed = true;
            return state;
        } catch (Exception e) {
            state.failed = true;
            return state;
        }
        // Plain bytes that aren't valid JSON throw a JSONException to the caller. They are not set
        // aside.
        JSONObject json = new JSONObject(new String(plain, StandardCharsets.UTF_8));
        JSONArray entries = json.optJSONArray("entries");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            // Array elements that aren't objects are skipped.
            if (entry != null) state.entries.add(Entry.of(entry));
        }
        JSONObject names = json.optJSONObject("names");
        if (names != null) {
            for (java.util.Iterator<String> keys = names.keys(); keys.hasNext(); ) {
                String thread = keys.next();
                state.names.put(thread, names.optString(thread));
            }
        }
        return state;
    }

    private static void write(Context context, State state) throws Exception {
        JSONArray entries = new JSONArray();
        for (Entry entry : state.entries) entries.put(entry.json());
        JSONObject names = new JSONObject();
        for (Map.Entry<String, String> name : state.names.entrySet()) names.put(name.getKey(), name.getValue());
        byte[] plain = new JSONObject().put("entries", entries).put("names", names).toString()
                .getBytes(StandardCharsets.UTF_8);
        // Each change reseals the whole document, never just part of it.
        sealInto(context.getFilesDir(), FILE, plain);
    }

    // ---- Changing it ----

    /** Empties the log, its photos and its key, handing back what was there for an undo. */
    static synchronized Cleared clearForUndo() {
        Context context = Settings.appContext;
        List<Entry> removed = new ArrayList<>();
        Map<String, String> names = new LinkedHashMap<>();
        Map<String, byte[]> media = new LinkedHashMap<>();
        if (context == null) return new Cleared(false, removed, names, media);
        try {
            State state = read(context);
            if (!state.failed) {
                removed.addAll(state.entries);
                names.putAll(state.names);
                // Photos are read into memory so that an undo can write them back.
                media.putAll(MessageLogMedia.openAll(context, state.entries));
            }
        } catch (Exception | OutOfMemoryError e) {
            // What can't be read can't be put back; the clear goes on.
        }
        // The non-short-circuit & makes both deletes run even when the first one fails.
        boolean cleared = delete(file(context)) & delete(new File(context.getFilesDir(), SET_ASIDE));
        cleared &= MessageLogMedia.deleteAll(context);
        try {
            KeyStore store = KeyStore.getInstance(KEY_STORE);
            // Once the key is deleted, nothing sealed with it can be opened again. The next
            // sealInto creates a new key.
            store.load(null);
            if (store.containsAlias(KEY_ALIAS)) store.deleteEntry(KEY_ALIAS);
        } catch (Exception e) {
            Settings.hookFailedPrivately("message_log", "Can't delete the message log's key", e);
            cleared = false;
        }
        return new Cleared(cleared, removed, names, media);
    }

    private static boolean delete(File file) {
        // A file that is already gone counts as deleted.
        return !file.exists() || file.delete();
    }

    /** Puts a cleared log back, with anything logged since the clear kept before it. */
    static synchronized boolean restore(Cleared cleared) {
        Context context = Settings.appContext;
        if (context == null || cleared == null) return false;
        try {
            State state = read(context);
            if (state.failed) return false;
            Set<String> present = new HashSet<>();
            // Entries are matched by chat and id joined by a NUL. An entry logged since the clear
            // wins over its removed copy.
            for (Entry entry : state.entries) present.add(entry.thread + '\0' + entry.id);
            for (Entry entry : cleared.removed) {
                if (!present.contains(entry.thread + '\0' + entry.id)) state.entries.add(entry);
            }
            // Merged entries are sorted by time, newest first, to restore the list's order.
            state.entries.sort((a, b) -> Long.compare(b.time, a.time));
            for (Map.Entry<String, String> name : cleared.names.entrySet()) {
                // Names given since the clear win over the restored ones.
                state.names.putIfAbsent(name.getKey(), name.getValue());
            }
            // Photos are written back before the log, so the restored entries can find them.
            MessageLogMedia.restore(context, cleared.media);
            write(context, state);
            return true;
        } catch (Exception e) {
            Settings.hookFailedPrivately("message_log", "Can't restore the message log", e);
            return false;
        }
    }

    /** Deletes the log that was set aside; true when it is gone. */
    static synchronized boolean removeSetAside() {
        Context context = Settings.appContext;
        return context != null && delete(new File(context.getFilesDir(), SET_ASIDE));
    }

    /** Gives a chat a name of the user's; an empty name removes it. */
    static synchronized boolean rename(String thread, String name) {
        Context context = Settings.appContext;
        if (context == null || thread == null) return false;
        try {
            State state = read(context);
            if (state.failed) return false;
            String clean = cleanName(name);
            // cleanName can turn a name of only spaces or control characters into "", and that
            // removes the name.
            if (clean.isEmpty()) state.names.remove(thread);
            else state.names.put(thread, clean);
            write(context, state);
            return true;
        } catch (Exception e) {
            Settings.hookFailedPrivately("message_log", "Can't save a chat's name", e);
            return false;
        }
    }

    /** A typed name on one line, without control characters, at most MAX_NAME characters. */
    static String cleanName(String name) {
        if (name == null) return "";
        return clip(name.replaceAll("[\\p{Cc}\\p{Cf}]+", " ").replaceAll("\\s+", " ").trim(), MAX_NAME);
    }

    /** The text cut to at most max characters, never between the halves of a surrogate pair. */
    static String clip(String text, int max) {
        if (text == null) return "";
        if (text.length() <= max) return text;
        // With max 4, "abc😀d" has the high half of the emoji at index 3, so the cut moves to 3 and
        // gives "abc". For text longer than max, max must be at least 1.
        int cut = Character.isHighSurrogate(text.charAt(max - 1)) ? max - 1 : max;
        return text.substring(0, cut);
    }

    // ---- How long messages are kept ----

    static int keepDays() {
        SharedPreferences preferences = Settings.preferences;
        return preferences == null ? DEFAULT_KEEP_DAYS : preferences.getInt(KEEP, DEFAULT_KEEP_DAYS);
    }

    /**
     * How long messages are kept at the given time, 0 for until cleared; a limit shortened in
     * the last GRACE_MS still keeps the longer one.
     */
    static long keepMs(long now) {
        SharedPreferences preferences = Settings.preferences;
        // During a grace period the earlier limit is returned instead, which may be 0, meaning
        // until cleared.
        if (preferences != null && preferences.getLong(GRACE_UNTIL, 0) > now) {
            return preferences.getLong(GRACE, 0);
        }
        // This multiplies an int by a long, so the product is a long and doesn't overflow. For
        // example, 30 days gives 2,592,000,000 ms.
        return keepDays() * DAY_MS;
    }

    static void keepFor(int days, long now) {
        SharedPreferences preferences = Settings.preferences;
        if (preferences == null) return;
        // before may itself be a grace value. Shortening twice within the window therefore keeps
        // the longest earlier limit.
        long before = keepMs(now);
        SharedPreferences.Editor editor = preferences.edit().putInt(KEEP, days);
        // Shortening means moving to a nonzero limit from "until cleared" or from a longer one.
        // For example, going from 365 days to 30 keeps 365 days' worth for GRACE_MS, ten minutes.
        // Lengthening, or choosing 0, ends any grace.
        if (days != 0 && (before == 0 || days * DAY_MS < before)) {
            editor.putLong(GRACE, before).putLong(GRACE_UNTIL, now + GRACE_MS);
        } else {
            editor.remove(GRACE).remove(GRACE_UNTIL);
        }
        // apply saves asynchronously. The new values are in memory for keepMs at once.
        editor.apply();
    }

    // ---- Sealing ----

    /** The SHA-256 of the text, as 64 lowercase hex digits. */
    static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(64);
            // Each byte gives two hex digits, high nibble first. The mask with 15 makes negative
            // bytes give digits from 0 to f.
            for (byte b : hash) hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            return hex.toString();
        } catch (NoSuchAlgorithmException impossible) {
            // Every Java platform must provide SHA-256.
            throw new IllegalStateException(impossible);
        }
    }

    private static SecretKey key(boolean create) throws KeyStoreException, CertificateException,
            IOException, NoSuchAlgorithmException, UnrecoverableEntryException,
            NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyStore store = KeyStore.getInstance(KEY_STORE);
        store.load(null);
        KeyStore.Entry entry = store.getEntry(KEY_ALIAS, null);
        if (entry instanceof KeyStore.SecretKeyEntry secret) return secret.getSecretKey();
        // When opening, a missing key is reported instead of created, because a new key could
        // never open the existing file.
        if (!create) return null;
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        // A 256-bit AES key for GCM without padding, usable to both seal and open.
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    /** Seals the bytes into dir/name, replacing the file whole: the nonce, then the sealed bytes. */
    static void sealInto(File dir, String name, byte[] bytes) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No nonce is passed, so the cipher makes a fresh one for each seal, which getIV then
        // reads back.
        cipher.init(Cipher.ENCRYPT_MODE, key(true));
        byte[] iv = cipher.getIV();
        byte[] sealed = cipher.doFinal(bytes);
        // The bytes are written and synced to a temporary file, then renamed over the old one. A
        // crash mid-write leaves the previous file whole.
        File temporary = new File(dir, name + ".new");
        try (FileOutputStream out = new FileOutputStream(temporary)) {
            out.write(iv);
            out.write(sealed);
            out.getFD().sync();
        }
        if (!temporary.renameTo(new File(dir, name))) {
            temporary.delete();
            throw new IOException("can't replace " + name);
        }
    }

    /** The bytes sealed in the file, which may be at most max bytes long. */
    static byte[] open(File file, int max) throws Damaged, IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        long length = file.length();
        // The size is checked before the whole file is read into memory.
        if (length > max) throw new Damaged(file.getName() + " is too large");
        if (length < IV_BYTES + TAG_BITS / 8) throw new Damaged(file.getName() + " is cut short");
        byte[] data = Files.readAllBytes(file.toPath());
        SecretKey key = key(false);
        if (key == null) throw new Damaged("the message log's key is gone");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The nonce is read from the file's first IV_BYTES bytes, and the rest is opened as
        // ciphertext with its 16-byte tag.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, data, 0, IV_BYTES));
        try {
            return cipher.doFinal(data, IV_BYTES, data.length - IV_BYTES);
        } catch (javax.crypto.AEADBadTagException bad) {
            throw new Damaged(file.getName() + " doesn't open with its key", bad);
        }
    }
}
