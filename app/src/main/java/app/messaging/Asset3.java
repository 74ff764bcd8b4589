/*
 * The interface that AssetNode implements under the name Asset, which the first commit also gives
 * to a class (Asset.java); it stands here under its own name.
 */
package app.messaging;

public interface Asset3 {
    ImageMetadataType getAsset();
}
