/*
 * Builds one PrivacyContext for each instance through the native coding call, passing null and a
 * fixed transport key name, and keeps it.
 */
package app.messaging;

import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.PrivacyContextCoding;

public final class PrivacyContextHolder5 {
    public final PrivacyContext privacyContext;
    public PrivacyContextHolder5() {
        PrivacyContext pc =
                PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(
                        null,
                        "FBLegacyBroker"
                );
        // Construction fails here if the native call returns null, so privacyContext is never null
        // on a built instance.
        Preconditions.checkNotNull(pc);
        this.privacyContext = pc;
    }
}
