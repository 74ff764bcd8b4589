/*
 * Describes one category item: icon URL, a FolderRequest kind, a locale, an integer rank, an id
 * and a name. The kind and the locale come from keyed cached reads, while the id, name and icon
 * URL come from dedicated inherited getters that take no key.
 */
package app.messaging;

public final class ProductNode extends GraphQlTree implements ItemCategory {

    public ProductNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getIconUrl() {
        return getIconUrlValue();
    }

    /**
     * Uses FolderRequest.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default argument to
     * getCachedEnum.
     */
    @Override
    public FolderRequest getFolder() {
        return (FolderRequest) getCachedEnum(3226745, FolderRequest.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getLocale() {
        return getCachedNullableString(757376421);
    }

    /**
     * getIntValue returns a primitive int, so rank has no null case.
     */
    @Override
    public int getRank() {
        return getIntValue(-1409726806);
    }

    @Override
    public String getId() {
        return getIdValue();
    }

    @Override
    public String getName() {
        return getNameValue();
    }
}
