/*
 * Two strings, an int size and a boolean; CardBundleProvider returns it from getBlockProvider.
 */
package app.messaging;

public interface SizedBlockProvider extends GraphQlNodeMarker {
    String getPrimary();
    int getSize();
    String getSecondary();
    boolean isEnabled();
}
