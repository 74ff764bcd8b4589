/*
 * Reads one enum field as the media kind, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnum as
 * the default.
 */
package app.messaging;

public final class MediaKindNode extends ReactionEntry implements MediaKindSpec {
    @Override
    public EnumKind2 getKind() {
        return (EnumKind2) this.treeReader.getEnum(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public MediaKindNode(ElementNode node) {
        super(node);
    }
}
