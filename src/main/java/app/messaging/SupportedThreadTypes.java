/*
 * Fixed set of five FeatureFlag values, built once by SetFactory2.of when the class is
 * initialized.
 */
package app.messaging;

import java.util.Set;

public abstract class SupportedThreadTypes {
    public static final Set<FeatureFlag> supportedTypes = SetFactory2.of(new FeatureFlag[]{FeatureFlag.ADVANCED_CRYPTO_GROUP, FeatureFlag.ADVANCED_CRYPTO_ONE_TO_ONE, FeatureFlag.PHONE_NUMBER, FeatureFlag.INTEROP_ONE_TO_ONE, FeatureFlag.ADVANCED_CRYPTO});
}
