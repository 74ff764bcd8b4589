package app.messaging;

/**
 * What FlagHolderWrapper gives (the interface its callers read it through).
 */
public interface MutedFlagHolder {
    MutedFlag getMutedFlag();
}
