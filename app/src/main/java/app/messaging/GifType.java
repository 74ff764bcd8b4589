package app.messaging;

/**
 * What CaptionHolderNode gives (the interface its callers read it through).
 */
public interface GifType {
    CaptionedHolder getCaptioned();
}
