package app.messaging;

/**
 * An optional cover child given as a TagListNode9; CoverHolderModel implements it.
 */
public interface CoverHolder2 {
    TagListNode9 getCover();
}
