/*
 * A view that StickerPackListWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface StickerPackListHolder {
    StickerPackListInfo getStickerPackList();
}
