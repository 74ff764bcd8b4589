/*
 * Link node with five String getters for home, share, edit, deep-link and fallback addresses.
 */
package app.messaging;

public interface ItemLinks extends GraphQlNodeMarker {
    String getHomeUrl();

    String getShareUrl();

    String getEditUrl();

    String getDeepLink();

    String getFallbackUrl();
}
