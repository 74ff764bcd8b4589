/*
 * Turns a list of logged messages, which arrives newest first, into either plain text grouped by
 * chat or CSV rows, each oldest first. save loads and searches the log, then overwrites a file the
 * user picked. saveExpiring appends a batch to a monthly text file in shared Downloads. Both
 * naming paths go through MessageLogSearch.chats, where a chat's picked name wins and a nameless
 * chat falls back to the unknownChat label. The Downloads write goes through the static shelf, so
 * any Shelf put there receives every saveExpiring batch.
 */
package app.nornevia.extension;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MessageLogExport {
    static final String FOLDER = "Download/Messenger/";

    static final int TEXT = 1;
    static final int CSV = 2;

    /**
     * Put first in every CSV so a spreadsheet opening the file reads it as UTF-8.
     */
    private static final String BYTE_ORDER_MARK = String.valueOf('\uFEFF');

    /**
     * Volatile, so a Shelf set on one thread is the one that saveExpiring on another thread uses.
     */
    static volatile Shelf shelf = new SharedDownloads();

    private MessageLogExport() {}

    // Where a finished file is put; kept behind an interface so it can be
    // swapped out.
    public interface Shelf {
        void add(Context context, String name, String type, byte[] body)
            throws IOException;
    }

    // Appends to the file of that name in Download/Messenger/, or makes it
    // there when it doesn't exist yet.
    public static final class SharedDownloads implements Shelf {
        @Override
        public void add(Context context, String name, String type, byte[] body)
            throws IOException {
            ContentResolver resolver = context.getContentResolver();
            Uri collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

            // Matches on both display name and relative path, so only a file of that name in
            // FOLDER counts; a hit means this month's file already exists and gets appended to.
            try (Cursor found = resolver.query(collection,
                new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DISPLAY_NAME + " = ? AND "
                    + MediaStore.MediaColumns.RELATIVE_PATH + " = ?",
                new String[]{name, FOLDER}, null)) {
                if (found != null && found.moveToFirst()) {
                    Uri existing = ContentUris.withAppendedId(collection, found.getLong(0));
                    // Mode "wa" opens for writing at the end, so each batch adds to the month's
                    // file instead of replacing it.
                    try (OutputStream out = resolver.openOutputStream(existing, "wa")) {
                        if (out == null) throw new IOException("no stream for the month's file");
                        out.write(body);
                    }
                    return;
                }
            }

            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, type);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, FOLDER);
            // Keeps the new item pending while its bytes are written; the update after the write
            // clears the flag and makes the finished file visible.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri row = resolver.insert(collection, values);
            if (row == null) throw new IOException("MediaStore made no item");

            try {
                try (OutputStream out = resolver.openOutputStream(row)) {
                    if (out == null) throw new IOException("no stream for the new file");
                    out.write(body);
                }
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(row, values, null, null);
            } catch (Throwable failure) {
                resolver.delete(row, null, null);
                throw failure;
            }
        }
    }

    // The words an export uses for the cases a message has no text of its own.
    public static final class Labels {
        final String unknownChat;
        final String unsent;
        final String noText;
        final String attachment;

        public Labels(String unknownChat, String unsent, String noText) {
            // With only three labels, an attachment without text reads the same as a message
            // without text.
            this(unknownChat, unsent, noText, noText);
        }

        public Labels(String unknownChat, String unsent, String noText, String attachment) {
            this.unknownChat = unknownChat;
            this.unsent = unsent;
            this.noText = noText;
            this.attachment = attachment;
        }

        public Labels(SettingsText text) {
            this(text.get("message_log_unknown_thread"),
                text.get("message_log_unsent"),
                text.get("message_log_no_text"),
                text.get("message_log_attachment"));
        }

        /**
         * Text wins when there is any; otherwise an attachment gets the attachment label and
         * anything else gets noText.
         */
        public String body(MessageLog.Entry entry) {
            if (!entry.text.isEmpty()) return entry.text;
            return entry.attachment ? attachment : noText;
        }
    }

    public static String csv(List<MessageLog.Entry> query, Labels labels) {
        return csv(query, Collections.<String, String>emptyMap(), labels);
    }

    // One row per message, oldest first, with the chat's picked name where
    // there is one.
    public static String csv(List<MessageLog.Entry> query, Map<String, String> names, Labels labels) {
        Map<String, String> chats = new HashMap<>();
        for (MessageLogSearch.Chat chat : MessageLogSearch.chats(query, names)) {
            // Builds a thread-to-name lookup for the rows below.
            chats.put(chat.thread, chat.name.isEmpty() ? labels.unknownChat : chat.name);
        }

        StringBuilder out = new StringBuilder(BYTE_ORDER_MARK);
        out.append("Date,Chat,Sender,Message,Unsent\r\n");
        // Walks the list from its end, so newest-first input comes out oldest first. Rows end in
        // CRLF as CSV expects.
        for (int i = query.size() - 1; i >= 0; i--) {
            MessageLog.Entry entry = query.get(i);
            // The stamp goes in unquoted, since its pattern has no comma. An empty message without
            // an attachment stays an empty cell here and does not get noText.
            out.append(stamp(entry.time)).append(',')
                .append(cell(chats.get(entry.thread))).append(',')
                .append(cell(entry.sender)).append(',')
                .append(cell(entry.text.isEmpty() && entry.attachment
                    ? labels.attachment : entry.text)).append(',')
                .append(entry.unsent ? "yes" : "").append("\r\n");
        }
        return out.toString();
    }

    // Appends the given entries as text to the month's file in Downloads.
    public static void saveExpiring(Context context, List<MessageLog.Entry> moved,
        Map<String, String> names, long now) throws IOException {
        // Reversed on a copy, so the caller's list keeps its order.
        List<MessageLog.Entry> oldestFirst = new ArrayList<>(moved);
        Collections.reverse(oldestFirst);
        Labels labels = new Labels(new SettingsText(context));
        // The extra newline leaves a gap before the next batch appended to the same file.
        String lines = text(oldestFirst, names, labels) + "\n";
        shelf.add(context, monthlyName(now), mime(TEXT), lines.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The yyyy-MM pattern in the default time zone gives every moment in one calendar month the
     * same name, so a month's batches all land in one file.
     */
    public static String monthlyName(long now) {
        return "Messenger log "
            + new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date(now))
            + ".txt";
    }

    /**
     * Any kind other than CSV gets a .txt name.
     */
    public static String fileName(int kind, long now) {
        return "Messenger log "
            + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now))
            + (kind == CSV ? ".csv" : ".txt");
    }

    // Writes the search result to the picked file and returns how many
    // messages went in.
    public static int save(Context context, Uri uri, int kind, String query, String thread,
        boolean unsentOnly, int type, Labels labels) throws IOException {
        MessageLog.LoadResult result = MessageLog.loadResult();
        // A log that can't be read stops the save, instead of writing an empty export over the
        // picked file.
        if (result.failed) throw new IOException("the log can't be read");

        // Built with the picked names, so a query can match a chat by the name the user gave it.
        List<MessageLog.Entry> found = new MessageLogSearch.Index(result.entries, result.names)
            .find(query, thread, unsentOnly, type);
        String output = kind == CSV
            ? csv(found, result.names, labels)
            : text(found, result.names, labels);

        // Mode "wt" truncates, so nothing of the file's earlier contents survives a shorter
        // export.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) {
            if (out == null) throw new IOException("no stream for the picked file");
            out.write(output.getBytes(StandardCharsets.UTF_8));
        }
        // The count of matched messages, not of lines written.
        return found.size();
    }

    public static String mime(int kind) {
        return kind == CSV ? "text/csv" : "text/plain";
    }

    private static String stamp(long time) {
        // Minutes in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(time));
    }

    // Quoted so a comma, a quote or a line break inside a message stays in
    // one cell; a cell opening with something a spreadsheet reads as a
    // formula is prefixed with a quote.
    public static String cell(String value) {
        // Examples: "=1+1" becomes "'=1+1" inside quotes, and a"b becomes "a""b". An empty value
        // gives an empty quoted cell.
        boolean formula = !value.isEmpty() && "=+-@\t\r".indexOf(value.charAt(0)) >= 0;
        return "\"" + (formula ? "'" : "") + value.replace("\"", "\"\"") + '"';
    }

    public static String text(List<MessageLog.Entry> query, Labels labels) {
        return text(query, Collections.<String, String>emptyMap(), labels);
    }

    // Grouped by chat, each chat's messages oldest first.
    public static String text(List<MessageLog.Entry> query, Map<String, String> names,
        Labels labels) {
        List<MessageLog.Entry> oldestFirst = new ArrayList<>(query);
        Collections.reverse(oldestFirst);

        StringBuilder out = new StringBuilder();
        // Chats come in order of first appearance in the newest-first list, so the chat with the
        // newest message is written first. Each chat then scans the whole reversed list for its
        // own entries.
        for (MessageLogSearch.Chat chat : MessageLogSearch.chats(query, names)) {
            // A blank line goes between chat sections, but none before the first.
            if (out.length() > 0) out.append('\n');
            out.append("== ")
                .append(chat.name.isEmpty() ? labels.unknownChat : chat.name)
                .append(" ==\n\n");

            for (MessageLog.Entry entry : oldestFirst) {
                if (!entry.thread.equals(chat.thread)) continue;
                out.append(stamp(entry.time));
                // A sender or unsent mark is added after two spaces only when it is present, so a
                // header line may be just the stamp.
                if (!entry.sender.isEmpty()) out.append("  ").append(entry.sender);
                if (entry.unsent) out.append("  (").append(labels.unsent).append(')');
                out.append('\n')
                    .append(labels.body(entry))
                    .append("\n\n");
            }
        }
        return out.toString();
    }
}
