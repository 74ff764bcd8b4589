package app.messaging;

/** What callers read from FlagNode23 through this type. */
public interface FlagStateLike {
    boolean isFlagPresent();

    boolean isFlagChecked();
}
