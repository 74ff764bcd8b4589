/*
 * Models the peer-to-peer payment settings of one node. Currency and country codes are plain
 * strings, and the method, category and feature lists are enum strings resolved through
 * GraphQLStringDefUtil. Four optional children are each wrapped in a new model per call, or
 * returned as null. Nothing is cached, so every getter reads modelRuntime afresh.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class PeerToPeerSettings extends BaseModel implements PaymentMethodFields {
    @Override
    public String getCurrencyCode() {
        return this.modelRuntime.getStringValue(1481071862);
    }

    @Override
    public String getCountryCode() {
        return this.modelRuntime.getStringValue(1108728155);
    }

    @Override
    public ImmutableList getSupportedMethods() {
        // The enum type name here comes from StringTable12.lookupString rather than a literal,
        // unlike the other two enum-list getters.
        return this.modelRuntime.getEnumStringList(GraphQLStringDefUtil.getInstance(), StringTable12.lookupString(50), 906275327);
    }

    @Override
    public ImmutableList getSupportedCategories() {
        return this.modelRuntime.getEnumStringList(GraphQLStringDefUtil.getInstance(), "GraphQLPeerToPeerPaymentMethodCategory", -1614480005);
    }

    @Override
    public PaymentMethodData getMethod() {
        ElementNode methodNode = this.modelRuntime.getTreeValue(-768763311);
        if (methodNode != null) {
            return new PaymentMethod2(methodNode);
        }
        return null;
    }

    @Override
    public PaymentMethodAltData getMethodAlt() {
        // This key differs from the one getMethod reads and is wrapped as PaymentMethodAlt; the
        // two children are independent and either may be null.
        ElementNode methodNode = this.modelRuntime.getTreeValue(-803602625);
        if (methodNode != null) {
            return new PaymentMethodAlt(methodNode);
        }
        return null;
    }

    @Override
    public ImmutableList getFeatures() {
        return this.modelRuntime.getEnumStringList(GraphQLStringDefUtil.getInstance(), "GraphQLP2PFeature", 1184290414);
    }

    @Override
    public ProviderHolderData getFeatureHolder() {
        // This child is wrapped as ProviderHolder28, so once it is present its getProvider never
        // returns null.
        ElementNode featureNode = this.modelRuntime.getTreeValue(-1104705058);
        if (featureNode != null) {
            return new ProviderHolder28(featureNode);
        }
        return null;
    }

    @Override
    public FeatureHolderData getFeatureHolderAlt() {
        ElementNode featureNode = this.modelRuntime.getTreeValue(1162421364);
        if (featureNode != null) {
            return new FeatureHolder(featureNode);
        }
        return null;
    }

    @Override
    public String getDisplayName() {
        // The display name is taken from MessengerUtils.getAvatarUrl, not from a keyed string
        // field.
        return MessengerUtils.getAvatarUrl(this);
    }

    public PeerToPeerSettings(ElementNode rootNode) {
        super(rootNode);
    }
}
