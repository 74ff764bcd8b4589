/*
 * Store keyed by long id: fetch sticker pack, update download state, remove item.
 */
package app.messaging;

public interface ItemStore {
    FlowCollector4 getStickerPack(long j);

    void removeItem(long j);

    void updateItem(DownloadState downloadState, long j, boolean z);
}
