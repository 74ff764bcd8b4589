/*
 * A peer-to-peer payment method's settings: its names, description and icon, the methods and
 * categories it supports, its primary and secondary info, and its features.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PeerToPeerSettingsData extends GraphQlNodeMarker {
    String getDisplayName();

    String getDescription();

    String getIconUrl();

    ImmutableList getSupportedMethods();

    ImmutableList getCategories();

    PaymentMethodData getPrimaryInfo();

    PaymentMethodAltData getSecondaryInfo();

    ImmutableList getFeatures();

    ProviderHolderData getFeatureInfo();

    FeatureHolderData getFeatureGroup();
}
