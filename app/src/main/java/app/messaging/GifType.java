package app.messaging;

/**
 * What CaptionHolderNode gives (the interface its callers read it through).
 */
public interface GifType {
    default CaptionedHolder getCaptioned() {
        return null;
    }

    default ThumbNode8Interface getCaptionNode() {
        return null;
    }
}
