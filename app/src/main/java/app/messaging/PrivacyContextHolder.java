/*
 * Captures the all-transport PrivacyContext once per instance and stores it in a final field.
 * PrivacyContextCoding is forced to initialize before the value is read.
 */
package app.messaging;

import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.PrivacyContextCoding;

public final class PrivacyContextHolder {
    public final PrivacyContext privacyContext;

    public PrivacyContextHolder() {
        // reading this field triggers the coding class initialization
        PrivacyContextCoding privacyContextCoding = PrivacyContextCoding.$redex_init_class;
        PrivacyContext context = PrivacyContextHolder2.allTransportPrivacyContext;
        // If the check throws, the constructor ends here and the field is never written.
        Preconditions2.checkNotNull(context);
        this.privacyContext = context;
    }
}
