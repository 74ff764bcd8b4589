package app.messaging;

/**
 * A model that holds a shared item's reference tree (ShareRef reads it from its node).
 */
public interface ShareRefHolder {
    GraphQlTreeType getShareRef();
}
