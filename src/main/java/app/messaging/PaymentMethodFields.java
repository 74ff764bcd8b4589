/*
 * A model view: PeerToPeerSettings implements it over a model tree, and
 * SettingsHolder6.getSettings returns it under this type. It holds only the getters that the
 * implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PaymentMethodFields {
    String getCurrencyCode();

    String getCountryCode();

    ImmutableList getSupportedMethods();

    ImmutableList getSupportedCategories();

    PaymentMethodData getMethod();

    PaymentMethodAltData getMethodAlt();

    ImmutableList getFeatures();

    ProviderHolderData getFeatureHolder();

    FeatureHolderData getFeatureHolderAlt();

    String getDisplayName();
}
