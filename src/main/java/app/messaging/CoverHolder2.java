package app.messaging;

/**
 * An optional cover child given as a TagListNode; CoverHolderModel implements it.
 */
public interface CoverHolder2 {
    TagListNode getCover();
}
