package app.messaging;

/** What callers read from FlagHolder51 through this type. */
public interface FlagHolderLike {
    FlagStateLike getFlagState();
}
