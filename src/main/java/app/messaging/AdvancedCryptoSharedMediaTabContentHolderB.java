/*
 * Holds an AdvancedCryptoSharedMediaTabContentImplementation, fixed at construction. Its shape
 * matches AdvancedCryptoSharedMediaTabContentHolder exactly, but the two are separate types and
 * cannot be used in place of each other.
 */
package app.messaging;

import com.facebook.messaging.sharedcontent.plugins.advancedcryptomedia.tabcontent.AdvancedCryptoSharedMediaTabContentImplementation;

public final class AdvancedCryptoSharedMediaTabContentHolderB {
    public final AdvancedCryptoSharedMediaTabContentImplementation implementation;

    public AdvancedCryptoSharedMediaTabContentHolderB(final AdvancedCryptoSharedMediaTabContentImplementation implementation) {
        this.implementation = implementation;
    }
}
