/*
 * Asset source backed by a fixed theme attribute. Equality compares the attribute by reference,
 * and the string form is "StaticAsset(asset=...)".
 */
package app.messaging;

public final class StaticAssetUiState extends AssetSource {
    public ThemeAttr asset;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StaticAssetUiState)) return false;
        StaticAssetUiState other = (StaticAssetUiState) o;
        return this.asset == other.asset;
    }

    @Override
    public int hashCode() {
        // The asset must not be null, or hashing throws NullPointerException.
        return this.asset.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("StaticAsset(asset=", this.asset);
    }
}
