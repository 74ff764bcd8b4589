package app.messaging;

/**
 * What NameCountListNode gives (the interface its callers read it through).
 */
public interface ItemHolderType {
    default CountedItemRefType getNameCount() {
        return getItemRef();
    }

    default CountedItemRefType getItemRef() {
        return null;
    }
}
