/*
 * A view that SubtitleHolderWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface HasSubtitleHolder {
    HasSubtitle getSubtitleWrapper();
}
