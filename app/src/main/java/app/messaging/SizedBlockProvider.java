/*
 * Two strings, an int size and a boolean; CardBundleProvider returns it from getBlockProvider.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SizedBlockProvider extends GraphQlNodeMarker {
    default String getPrimary() { return getHeader(); }
    default String getHeader() { return getValueText(); }
    default String getValueText() { return null; }
    default int getSize() { return getWidth(); }
    default int getWidth() { return getValueCount(); }
    default int getValueCount() { return 0; }
    default String getSecondary() { return getFooter(); }
    default String getFooter() { return getValueLabel(); }
    default String getValueLabel() { return null; }
    default boolean isEnabled() { return hasWidth(); }
    default boolean hasWidth() { return hasValue(); }
    default boolean hasValue() { return false; }
}
