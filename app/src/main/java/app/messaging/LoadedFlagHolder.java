package app.messaging;

/** What callers read from FlagWrapper5 through this type. */
public interface LoadedFlagHolder {
    LoadedFlag getLoadedFlag();
}
