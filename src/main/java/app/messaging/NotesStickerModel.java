/*
 * Describes a notes sticker through three optional children (source references, an entry list and
 * an image), each wrapped in its own model or null when absent. It also exposes status, status
 * text and style fields.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class NotesStickerModel extends ReactionEntry implements StructureInterface {
    @Override
    public EdgeListInterface getSourceRefList() {
        ElementNode child = tree.getChildTree(591723371);
        if (child != null) {
            return new NodeStickerListModel(child);
        }
        return null;
    }

    @Override
    public EntryListInterface getEntryList() {
        ElementNode child = tree.getChildTree(257497477);
        if (child != null) {
            return new StickerListModel(child);
        }
        return null;
    }

    @Override
    public MapInterface getStickerImage() {
        ElementNode child = tree.getChildTree(-459057630);
        if (child != null) {
            return new StickerImageModel(child);
        }
        return null;
    }

    /**
     * Passes StatusRef.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback, so callers should handle
     * that constant as well as real states.
     */
    @Override
    public StatusRef getStatus() {
        return (StatusRef) tree.getEnumValue(-1272961740, StatusRef.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getStatusText() {
        return tree.getStringValue(-1155188896);
    }

    /**
     * Reads a string-def field, passing GraphQLStringDefUtil.A00() and a string from
     * StringPool.lookupString. What comes back for an unlisted or missing value is decided inside
     * getStringDefValue.
     */
    @Override
    public String getStyle() {
        return tree.getStringDefValue(GraphQLStringDefUtil.A00(), StringPool.lookupString(379), 535475240);
    }

    public NotesStickerModel(ElementNode treeNode) {
        super(treeNode);
    }
}
