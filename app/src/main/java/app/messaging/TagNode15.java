/*
 * Exposes an EntityReference tag type from key -501377101, passing EntityReference.DEFAULT_VALUE
 * to the lookup, plus an id string.
 */
package app.messaging;

public final class TagNode15 extends GraphQlTree implements TagNode15Fields {
    public TagNode15(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public EntityReference getTagType() {
        return (EntityReference) getCachedEnum(-501377101, EntityReference.DEFAULT_VALUE);
    }

    @Override
    public String getId() {
        return readId();
    }
}
