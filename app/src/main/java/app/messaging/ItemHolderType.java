package app.messaging;

/**
 * What NameCountListNode gives (the interface its callers read it through).
 */
public interface ItemHolderType {
    CountedItemRefType getNameCount();
}
