package app.messaging;

/**
 * Gives the ids a launched screen uses: a default id, and a fallback id when the default is null.
 */
public interface IdProvider2 {
    Integer getDefaultId();

    int getFallbackId();
}
