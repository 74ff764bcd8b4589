package app.messaging;

/**
 * A GraphQL node with: source ref list, entry list, sticker image, status, status text, style,
 * structure, kind, tagline, gallery, status name, map. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface StructureInterface extends GraphQlNodeMarker {
    default EdgeListInterface getSourceRefList() {
        return null;
    }

    default EntryListInterface getEntryList() {
        return null;
    }

    default MapInterface getStickerImage() {
        return null;
    }

    default StatusRef getStatus() {
        return null;
    }

    default String getStatusText() {
        return null;
    }

    default String getStyle() {
        return null;
    }

    default EdgeListInterface getStructure() {
        return null;
    }

    default StoryText getKind() {
        return null;
    }

    default String getTagline() {
        return null;
    }

    default EntryListInterface getGallery() {
        return null;
    }

    default String getStatusName() {
        return null;
    }

    default MapInterface getMap() {
        return null;
    }
}
