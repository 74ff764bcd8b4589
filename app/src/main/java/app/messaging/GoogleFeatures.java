/*
 * Creates three Feature descriptors once, when the class loads, each from a name string and a long
 * passed through LayoutUtils.feature.
 */
package app.messaging;

import com.google.android.gms.common.Feature;

public abstract class GoogleFeatures {
    public static final Feature accountCapability;
    public static final Feature authServiceAccounts;
    public static final Feature authServiceToken;

    static {
        // The long arguments are 1, 2 and 3 in declaration order, and each name string is
        // distinct.
        Feature accountCap = LayoutUtils.feature("account_capability_api", 1L);
        accountCapability = accountCap;

        Feature authAccounts = LayoutUtils.feature("google_auth_service_accounts", 2L);
        authServiceAccounts = authAccounts;

        Feature authToken = LayoutUtils.feature("google_auth_service_token", 3L);
        authServiceToken = authToken;
    }
}
