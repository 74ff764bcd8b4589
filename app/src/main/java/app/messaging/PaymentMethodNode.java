/*
 * View of a peer-to-peer payment method that reads description and icon strings, three enum-string
 * lists and four nested children. Each enum list gets a GraphQLStringDefUtil from A00() and passes
 * getCachedStringDefList a type name together with the UNSET_OR_UNRECOGNIZED_ENUM_VALUE string.
 * Each child accessor names the concrete node class to build, so TitledNode4 and LabeledNode4 back
 * the primary and secondary info even though they read the same keys.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class PaymentMethodNode extends GraphQlTree implements PeerToPeerSettingsData {

    public PaymentMethodNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(1481071862);
    }

    @Override
    public String getIconUrl() {
        return getCachedNullableString(1108728155);
    }

    @Override
    public ImmutableList getSupportedMethods() {
        GraphQLStringDefUtil util = GraphQLStringDefUtil.A00();
        // The type name here comes from StringTable12 at index 50, not from a literal as in the
        // other two lists.
        return getCachedStringDefList(906275327, StringTable12.lookupString(50), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", util);
    }

    @Override
    public ImmutableList getCategories() {
        GraphQLStringDefUtil util = GraphQLStringDefUtil.A00();
        return getCachedStringDefList(-1614480005, "GraphQLPeerToPeerPaymentMethodCategory", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", util);
    }

    @Override
    public PaymentMethodData getPrimaryInfo() {
        return (PaymentMethodData) getCachedNullableTree(-768763311, TitledNode4.class, 158847890);
    }

    @Override
    public PaymentMethodAltData getSecondaryInfo() {
        return (PaymentMethodAltData) getCachedNullableTree(-803602625, LabeledNode4.class, -1911138795);
    }

    @Override
    public ImmutableList getFeatures() {
        GraphQLStringDefUtil util = GraphQLStringDefUtil.A00();
        return getCachedStringDefList(1184290414, "GraphQLP2PFeature", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", util);
    }

    @Override
    public ProviderHolderData getFeatureInfo() {
        // The feature info and feature group children each lead to a field-less marker node:
        // EmptyNode4 and EmptyConnectionNode respectively.
        return (ProviderHolderData) getCachedNullableTree(-1104705058, EdgeHolderNode2.class, -958006737);
    }

    @Override
    public FeatureHolderData getFeatureGroup() {
        return (FeatureHolderData) getCachedNullableTree(1162421364, ConnectionHolderNode.class, 1342081050);
    }

    @Override
    public String getDisplayName() {
        // The display name comes from a dedicated inherited getter rather than a keyed string
        // lookup.
        return getDisplayNameField();
    }
}
