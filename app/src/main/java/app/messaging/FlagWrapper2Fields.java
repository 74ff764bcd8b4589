package app.messaging;

/**
 * What FlagWrapper2 gives: its loaded flag.
 */
public interface FlagWrapper2Fields {
    FlagModel2Fields getLoadedFlag();
}
