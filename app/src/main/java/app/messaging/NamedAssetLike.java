/*
 * The interface that NamedAsset implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface NamedAssetLike {
    String getAssetLabel();
    String getId();
    String getName();
}
