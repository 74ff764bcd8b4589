/*
 * Holds one MediaSetItems child under key -556204033, the same key PhotoSetWrapper reads as
 * PhotoSetItems.
 */
package app.messaging;

public final class MediaSetWrapper extends GraphQlTree implements MediaSetWrapperFields {
    public MediaSetWrapper(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public MediaSetItemsFields getItems() {
        return (MediaSetItemsFields) getCachedReinterpret(-556204033, MediaSetItems.class, 2067811524);
    }
}
