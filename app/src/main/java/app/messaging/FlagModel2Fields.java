package app.messaging;

/**
 * Whether a thing is loaded (FlagModel2).
 */
public interface FlagModel2Fields {
    boolean isLoaded();
}
