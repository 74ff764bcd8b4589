package app.messaging;

/** What callers read from FlagItem2 through this type. */
public interface FlagItemType {
    boolean hasFlag();

    boolean isFlagged();
}
