package app.messaging;

/**
 * What callers read from OptionalAuthor and StatusHolderNode through this type; each implementer
 * answers its own fields and the rest read as empty.
 */
public interface ListHolderH {
    default ListHolderG getListRefC() {
        return null;
    }

    default ListHolderG getStatusList() {
        return null;
    }
}
