/*
 * Holds the WrkDbPathHelper log tag and three file-name suffixes, set once when the class loads.
 */
package app.messaging;

public abstract class WrkDbPathHelperConstants {
    public static final String dbPathHelperTag;
    public static final String[] journalSuffixes;

    static {
        String s = WorkLogTags.tagWithPrefix("WrkDbPathHelper");
        Preconditions2.checkStaticNotNull(s);
        dbPathHelperTag = s;
        // The order is -journal, -shm, -wal.
        journalSuffixes = new String[]{"-journal", "-shm", "-wal"};
    }
}
