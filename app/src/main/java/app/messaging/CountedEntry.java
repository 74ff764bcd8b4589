package app.messaging;

/** What callers read from CountedEntryWrapper through this type. */
public interface CountedEntry {
    int getCount();

    String getKind();
}
