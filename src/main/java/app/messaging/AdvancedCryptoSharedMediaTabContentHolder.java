/*
 * Holds one AdvancedCryptoSharedMediaTabContentImplementation, fixed at construction in a final
 * public field. AdvancedCryptoSharedMediaTabHolder reaches the implementation through this holder.
 */
package app.messaging;

import com.facebook.messaging.sharedcontent.plugins.advancedcryptomedia.tabcontent.AdvancedCryptoSharedMediaTabContentImplementation;

public final class AdvancedCryptoSharedMediaTabContentHolder {
    public final AdvancedCryptoSharedMediaTabContentImplementation implementation;

    public AdvancedCryptoSharedMediaTabContentHolder(final AdvancedCryptoSharedMediaTabContentImplementation implementation) {
        this.implementation = implementation;
    }
}
