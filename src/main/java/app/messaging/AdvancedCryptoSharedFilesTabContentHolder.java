/*
 * Holds one AdvancedCryptoSharedFilesTabContentImplementation, fixed at construction in a final
 * public field. It is the files counterpart of the advanced crypto media tab content holders.
 */
package app.messaging;

import com.facebook.messaging.sharedcontent.plugins.advancedcryptofiles.tabcontent.AdvancedCryptoSharedFilesTabContentImplementation;

public final class AdvancedCryptoSharedFilesTabContentHolder {
    public final AdvancedCryptoSharedFilesTabContentImplementation implementation;

    public AdvancedCryptoSharedFilesTabContentHolder(final AdvancedCryptoSharedFilesTabContentImplementation implementation) {
        this.implementation = implementation;
    }
}
