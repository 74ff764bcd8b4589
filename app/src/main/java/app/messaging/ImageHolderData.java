package app.messaging;

/**
 * What ImageHolder14 gives (the interface its callers read it through).
 */
public interface ImageHolderData {
    requireNonNullMixed getImageSize();
}
