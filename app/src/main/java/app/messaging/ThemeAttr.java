package app.messaging;

/**
 * A fixed theme attribute that a StaticAssetUiState shows; compared by reference.
 */
public final class ThemeAttr {
}
