package app.messaging;

/**
 * What callers read from StatusRootNode and AuthorHolder3 through this type; each implementer
 * answers its own fields and the rest read as empty.
 */
public interface ListHolderI {
    default ListHolderH getStatusHolder() {
        return null;
    }

    default ListHolderH getListRefD() {
        return null;
    }
}
