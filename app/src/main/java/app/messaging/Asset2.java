/*
 * Describes a media item: a Preview giving its kind, a Cover giving its URI, plus the id and name.
 * Both sub-tree results are cast because their readers return wider types.
 */
package app.messaging;

public final class Asset2 extends GraphQlTree implements MediaItemSpec {
    public Asset2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public MediaKindSpec getPreview() {
        return (MediaKindSpec) getTreeValue(Preview.class, 235291713);
    }

    @Override
    public MediaLinkSpec getCover() {
        return (MediaLinkSpec) getTreeValueDirect(Cover.class, 736973755);
    }

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
