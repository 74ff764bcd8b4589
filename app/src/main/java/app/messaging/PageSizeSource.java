package app.messaging;

/**
 * A page size entry: label, detail and offsets (PageSizeInfo).
 */
public interface PageSizeSource {
    String getLabel();
    String getDetail();
    long getOffsetX();
    long getOffsetY();
}
