package app.messaging;

/**
 * An optional cover child given as a CoverListModel; CoverHolder implements it.
 */
public interface CoverHolderModel2 {
    CoverListModel getCover();
}
