package app.messaging;

/** What callers read from FlagNode12 through this type. */
public interface LoadedFlag {
    boolean isLoaded();
}
