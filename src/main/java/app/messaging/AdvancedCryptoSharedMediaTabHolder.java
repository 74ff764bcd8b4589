/*
 * Wraps an AdvancedCryptoSharedMediaTabContentHolder, which is itself a holder, so users reach the
 * implementation through mediaTabHolder.implementation.
 */
package app.messaging;

public final class AdvancedCryptoSharedMediaTabHolder {
    public final AdvancedCryptoSharedMediaTabContentHolder mediaTabHolder;

    public AdvancedCryptoSharedMediaTabHolder(final AdvancedCryptoSharedMediaTabContentHolder tabContentHolder) {
        this.mediaTabHolder = tabContentHolder;
    }
}
