package app.messaging;

/**
 * A model whose share-reference node may be absent (OptionalShareRef answers null then).
 */
public interface OptionalShareRefHolder {
    ShareRefHolder getShareRefNode();
}
