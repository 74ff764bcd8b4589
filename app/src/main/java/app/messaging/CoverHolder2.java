package app.messaging;

/**
 * An optional cover child given as a TagListNode9; CoverHolderModel implements it.
 */
public interface CoverHolder2 {
    default TagListNode9 getCover() {
        return null;
    }

    default CoverHolderTree getCoverHolder() {
        return null;
    }

    default CoverHolderTree getRevision() {
        return null;
    }

    default DescApi getCoverText() {
        return null;
    }
}
