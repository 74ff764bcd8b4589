/*
 * Builds one PrivacyContext at construction through the native PrivacyContextCoding call, passing
 * null first and the label AdvancedCrypto, and keeps it final.
 */
package app.messaging;

import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.PrivacyContextCoding;

public final class AdvancedCryptoPrivacyContextHolder {

    public final PrivacyContext context;

    public AdvancedCryptoPrivacyContextHolder() {
        PrivacyContext newPrivacyContextWithTransportKeyNative = PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "AdvancedCrypto");
        // The field is assigned only after this check returns.
        Preconditions2.checkNotNull(newPrivacyContextWithTransportKeyNative);
        this.context = newPrivacyContextWithTransportKeyNative;
    }
}
