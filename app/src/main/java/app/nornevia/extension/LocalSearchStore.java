package app.nornevia.extension;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Searches one chat's messages in the host's local message database. */
final class LocalSearchStore {

  /**
   * The search ends once this many matches are found, and the result is marked full.
   */
  static final int MAX_HITS = 200;

  /** Rows pulled in one round trip. A full page means there is more to read. */
  static final int PAGE = 1000;

  /** The file that names the running account. */
  private static final String CURRENT_ACCOUNT = "threads_db2-uid";

  /**
   * Database file names are this prefix followed by the numeric account id.
   */
  private static final String DATABASE = "msys_database_";

  private LocalSearchStore() {}

  private static String account(File directory) {
    try {
      String value = new String(Files.readAllBytes(
          new File(directory, CURRENT_ACCOUNT).toPath()), StandardCharsets.UTF_8).trim();
      // Only an all-digit id counts; anything else, or a failed read, means no recorded account.
      return value.matches("\\d+") ? value : null;
    } catch (IOException | RuntimeException failure) {
      return null;
    }
  }

  /** Pulls the numeric chat id from the second colon-separated part of the host's chat
   *  key. Returns -1 when there is none, so the search screen does not open. */
  public static long chatNumber(String key) {
    if (key == null) {
      return -1;
    }
    String[] parts = key.split(":");
    if (parts.length < 2) {
      return -1;
    }
    try {
      // For example "a:42:b" gives 42, while "42" alone has one part and gives -1.
      return Long.parseLong(parts[1]);
    } catch (NumberFormatException notNumeric) {
      return -1;
    }
  }

  /** The account id taken from the chosen database's file name. */
  public static String currentUser(File directory) {
    File database = database(directory);
    // The chosen file's name past the prefix, so "msys_database_123" gives "123".
    return database == null ? null : database.getName().substring(DATABASE.length());
  }

  /** Picks the recorded account's database, or else the only candidate there is. */
  public static File database(File directory) {
    String user = account(directory);
    if (user != null) {
      File recorded = new File(directory, DATABASE + user);
      if (recorded.isFile()) {
        return recorded;
      }
    }
    File[] candidates =
        directory.listFiles((dir, name) -> name.startsWith(DATABASE) && !name.contains("-"));
    return candidates == null || candidates.length != 1 ? null : candidates[0];
  }

  /** Decomposes, strips combining marks and lower-cases, so accents don't affect matching. */
  public static String fold(String text) {
    // For example "Café" decomposes to "Cafe" plus a combining accent, which is removed, giving
    // "cafe".
    return Normalizer.normalize(text, Normalizer.Form.NFD)
        .replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT);
  }

  public static boolean matches(String folded, String[] words) {
    // An empty word list matches nothing rather than everything.
    if (words.length == 0) {
      return false;
    }
    // Every word must occur as a substring, in any order.
    for (String word : words) {
      if (!folded.contains(word)) {
        return false;
      }
    }
    return true;
  }

  private static String name(SQLiteDatabase database, long id, Map<Long, String> names) {
    // containsKey rather than a null check, because unnamed senders are cached as null too, so
    // each id is queried at most once.
    if (names.containsKey(id)) {
      return names.get(id);
    }
    // The sender's name comes from the local contacts table.
    String display = null;
    try (Cursor cursor = database.rawQuery(
        "SELECT name FROM contacts WHERE id = ? LIMIT 1",
        new String[] {Long.toString(id)})) {
      if (cursor.moveToFirst()) {
        display = cursor.getString(0);
      }
    } catch (SQLiteException noContacts) {
      // Without a contacts table the sender stays unnamed.
    }
    names.put(id, display);
    return display;
  }

  public static Result search(SQLiteDatabase database, long chat, String query, AtomicBoolean stop) {
    Result result = new Result();
    String[] words = words(query);
    if (words.length == 0) {
      return result;
    }
    Map<Long, String> names = new HashMap<>();
    // MAX_VALUE admits every timestamp, so seenAtSameTime plays no part on the first page.
    long before = Long.MAX_VALUE;
    String seenAtSameTime = "";
    while (true) {
      // The flag is checked only between pages, so up to PAGE more rows may be read after it is
      // raised.
      if (stop.get()) {
        result.stopped = true;
        return result;
      }
      int pulled = 0;
      // Keyset paging, newest first: each page resumes strictly after the last (timestamp,
      // message_id) read, so messages sharing a timestamp are neither skipped nor repeated.
      try (Cursor cursor = database.rawQuery(
          "SELECT message_id, text, timestamp_ms, sender_id FROM messages"
              + " WHERE thread_key = ? AND text IS NOT NULL AND is_unsent = 0"
              + " AND is_admin_message = 0"
              + " AND (timestamp_ms < ? OR (timestamp_ms = ? AND message_id < ?))"
              + " ORDER BY timestamp_ms DESC, message_id DESC LIMIT " + PAGE,
          new String[] {
              Long.toString(chat), Long.toString(before), Long.toString(before), seenAtSameTime
          })) {
        while (cursor.moveToNext()) {
          pulled++;
          String id = cursor.getString(0);
          String text = cursor.getString(1);
          long when = cursor.getLong(2);
          result.searched++;
          // Rows come newest first, so the last row read is the oldest reached.
          result.oldest = when;
          // The next page starts after the last row read.
          seenAtSameTime = id;
          before = when;
          if (matches(fold(text), words)) {
            result.hits.add(new Hit(id, text, name(database, cursor.getLong(3), names), when));
            if (result.hits.size() >= MAX_HITS) {
              result.full = true;
              return result;
            }
          }
        }
      }
      if (pulled < PAGE) {
        return result;
      }
    }
  }

  public static String[] words(String query) {
    String folded = query == null ? "" : fold(query).trim();
    // For example "  Café  Noir " gives ["cafe", "noir"]; null or blank input gives an empty
    // array.
    return folded.isEmpty() ? new String[0] : folded.split("\\s+");
  }

  public static final class Hit {

    final String messageId;

    final String text;

    final String sender;

    final long time;

    public Hit(String messageId, String text, String sender, long time) {
      this.messageId = messageId;
      this.text = text;
      this.sender = sender;
      this.time = time;
    }
  }

  public static final class Result {

    final List<Hit> hits = new ArrayList<>();

    /**
     * Rows read, matched or not.
     */
    int searched;

    /**
     * Timestamp of the last row read; 0 when none were read.
     */
    long oldest;

    boolean full;

    boolean stopped;
  }
}
