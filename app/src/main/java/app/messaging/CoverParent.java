package app.messaging;

/**
 * A cover: its picture URL, colour and width.
 */
public interface CoverParent {
    CoverUrlLeaf getCoverUrl();

    String getColorHex();

    int getWidth();

    boolean hasWidth();
}
