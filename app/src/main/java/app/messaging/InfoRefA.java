package app.messaging;

/**
 * The first info reference an InfoHolder2 holds (a VideoHolder or a CollectionHolder3); callers
 * hold them under this type.
 */
public interface InfoRefA {
    default AssetHolderInfo getVideoInfo() { return null; }
    default CollectionSource getCollection() { return null; }
}
