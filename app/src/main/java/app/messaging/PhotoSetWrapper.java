/*
 * Holds one PhotoSetItems child under key -556204033, the same key MediaSetWrapper uses for
 * MediaSetItems.
 */
package app.messaging;

public final class PhotoSetWrapper extends GraphQlTree implements PhotoSetWrapperFields {
    public PhotoSetWrapper(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public PhotoSetItemsFields getItems() {
        return (PhotoSetItemsFields) getCachedReinterpret(-556204033, PhotoSetItems.class, -587186605);
    }
}
