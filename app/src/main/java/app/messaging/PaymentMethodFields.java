package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: country code, currency code, display name, feature holder, feature holder alt, features, method, method alt, supported categories, supported methods.
 */
public interface PaymentMethodFields extends GraphQlNodeMarker {
    String getCountryCode();

    String getCurrencyCode();

    String getDisplayName();

    ProviderHolderData getFeatureHolder();

    FeatureHolderData getFeatureHolderAlt();

    ImmutableList getFeatures();

    PaymentMethodData getMethod();

    PaymentMethodAltData getMethodAlt();

    ImmutableList getSupportedCategories();

    ImmutableList getSupportedMethods();
}
