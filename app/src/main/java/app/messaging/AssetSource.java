package app.messaging;

/**
 * Where an asset's UI state comes from; StaticAssetUiState is the one fixed by a theme attribute.
 */
public abstract class AssetSource {
}
